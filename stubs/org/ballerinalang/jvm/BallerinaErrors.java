// Stand-in for the language runtime's error factory.
package org.ballerinalang.jvm;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.values.ErrorValue;

/**
 * Stand-in for the runtime's error factory.
 */
public final class BallerinaErrors {

    private BallerinaErrors() {
    }

    /**
     * Creates an error of the given type, or of the plain error type when it is null.
     */
    public static ErrorValue createError(BType type, String message, ErrorValue cause) {
        return new ErrorValue(type == null ? BTypes.typeError : type, message, cause);
    }

    public static ErrorValue createCancelledFutureError() {
        return createError(null, "future is already cancelled", null);
    }

    /**
     * Wraps a Java throwable, such as a stack overflow, in an error value.
     */
    public static ErrorValue trapError(Throwable throwable) {
        return createError(null, throwable.toString(), null);
    }
}
