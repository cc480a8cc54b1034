/*
 * Same fields as the $annot_func$18 frame, including the Object _4 and boolean _5; it holds values
 * and runs nothing.
 */
package ballerina.jwt._1_0_0;

import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals and state of a suspended {@code $annot_func$1} call.
 */
public class $annot_func$1Frame {

    public MapValue _0;
    public TypedescValue _1;
    public BString _3;
    public Object _4;
    public boolean _5;
    public int state;
}
