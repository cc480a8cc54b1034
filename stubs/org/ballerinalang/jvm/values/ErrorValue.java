// Stand-in for the language runtime's error value.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.api.BError;

/**
 * Stand-in for the runtime's error value: a message, an optional cause and its error type.
 */
public class ErrorValue extends BError {

    private final BType type;

    public ErrorValue(BType type, String message, ErrorValue cause) {
        super(message, cause);
        this.type = type;
    }

    public BType getType() {
        return type;
    }

    @Override
    public String toString() {
        return getCause() == null ? getMessage() : getMessage() + " (cause: " + getCause() + ")";
    }
}
