// Stand-in for the lang.error module's functions.
package ballerina.lang_error._1_0_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Stand-in for the lang.error module's functions.
 */
public class error {

    public static BString message(Strand strand, ErrorValue value, boolean valueProvided) {
        return new BmpStringValue(value.getMessage());
    }
}
