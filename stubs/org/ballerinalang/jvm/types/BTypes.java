// Stand-in for the language runtime's predefined types.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BError;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Stand-in for the runtime's predefined types.
 */
public final class BTypes {

    public static final BType typeNull = new BType("()", value -> value == null);
    public static final BType typeString = new BType("string", value -> value instanceof BString);
    public static final BType typeError = new BType("error", value -> value instanceof BError);
    public static final BType typeAny = new BType("any", value -> !(value instanceof BError));
    public static final BType typeJSON = new BType("json", BTypes::isJson);

    private BTypes() {
    }

    private static boolean isJson(Object value) {
        if (value instanceof MapValue) {
            return ((MapValue) value).values().stream().allMatch(BTypes::isJson);
        }
        if (value instanceof ArrayValue) {
            return ((ArrayValue) value).stream().allMatch(BTypes::isJson);
        }
        // Decimal values are not json in this stub, unlike Ballerina, where json also includes
        // decimal.
        return value == null || value instanceof Boolean || value instanceof Long || value instanceof Double
                || value instanceof BString;
    }
}
