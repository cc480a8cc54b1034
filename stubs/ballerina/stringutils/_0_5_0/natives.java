// Stand-in for the stringutils module's functions.
package ballerina.stringutils._0_5_0;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Stand-in for the stringutils module's functions.
 */
public class natives {

    /**
     * Splits the text on the delimiter, taken as a regular expression.
     */
    public static ArrayValue split(Strand strand, BString receiver, boolean receiverProvided, BString delimiter,
                                   boolean delimiterProvided) {
        ArrayValue parts = new ArrayValue();
        for (String part : receiver.getValue().split(delimiter.getValue())) {
            parts.add(new BmpStringValue(part));
        }
        return parts;
    }
}
