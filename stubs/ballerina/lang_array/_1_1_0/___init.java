// Stand-in for the lang.array module's types.
package ballerina.lang_array._1_1_0;

import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;

/**
 * Stand-in for the lang.array module's types: the entry {@code {value: T}} that an iterator's
 * next() returns, and the iterator object.
 */
public class ___init {

    public static final BType $type$_anonType_0 = new BMapType(BTypes.typeAny, false);
    public static final BType $type$_anonType_1 = new BObjectType("lang.array:Iterator");
}
