// Stand-in for the language runtime's type checker.
package org.ballerinalang.jvm;

import java.util.Objects;

import org.ballerinalang.jvm.types.BType;

/**
 * Stand-in for the runtime's type checker: type tests, checked casts and equality of values.
 */
public final class TypeChecker {

    private TypeChecker() {
    }

    public static boolean checkIsType(Object value, BType type) {
        return type.isInstance(value);
    }

    /**
     * Returns the value when it belongs to the type, else panics with an error naming both types.
     */
    public static Object checkCast(Object value, BType type) {
        if (type.isInstance(value)) {
            return value;
        }
        String from = value == null ? "()" : value.getClass().getSimpleName();
        throw BallerinaErrors.createError(null, "incompatible types: '" + from + "' cannot be cast to '" + type + "'",
                null);
    }

    public static boolean isEqual(Object left, Object right) {
        return Objects.equals(left, right);
    }
}
