// Stand-in for the language runtime's error value base class.
package org.ballerinalang.jvm.values.api;

/**
 * Stand-in for the runtime's error value: thrown as a panic, returned as an error.
 */
public abstract class BError extends RuntimeException {

    protected BError(String message, Throwable cause) {
        super(message, cause);
    }
}
