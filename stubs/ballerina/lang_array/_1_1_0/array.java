// Stand-in for the lang.array module's functions.
package ballerina.lang_array._1_1_0;

import java.util.Iterator;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Stand-in for the lang.array module's functions.
 */
public class array {

    /**
     * An iterator over the array whose next() returns {@code {"value": member}}, then nil after
     * the last member.
     */
    public static ObjectValue iterator(Strand strand, ArrayValue arr, boolean arrProvided) {
        Iterator<Object> members = arr.iterator();
        return new ObjectValue((BObjectType) ___init.$type$_anonType_1) {
            @Override
            public Object call(Strand strand, String name, Object[] args) {
                if (!members.hasNext()) {
                    return null;
                }
                MapValue entry = new MapValue();
                entry.put(new BmpStringValue("value"), members.next());
                return entry;
            }
        };
    }
}
