// Stand-in for the lang.map module's functions.
package ballerina.lang_map._1_1_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Stand-in for the lang.map module's functions.
 */
public class map {

    public static boolean hasKey(Strand strand, MapValue m, boolean mProvided, BString k, boolean kProvided) {
        return m.containsKey(k);
    }
}
