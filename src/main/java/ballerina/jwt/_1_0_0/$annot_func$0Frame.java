/*
 * No logic, only public fields written and read by the suspending function; state is the int step
 * to resume at.
 */
package ballerina.jwt._1_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals and state of a suspended {@code $annot_func$0} call.
 */
public class $annot_func$0Frame {

    public MapValue _0;
    public TypedescValue _1;
    public BString _3;
    public MapValue _4;
    public int state;
}
