// Stand-in for the language runtime's observability: one line on standard error a call.
package org.ballerinalang.jvm.observability;

import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BError;

/**
 * Stand-in for the runtime's observability: keeps the current thread's observation of a remote
 * call and, when it is stopped, prints one line about it to standard error.
 */
public final class ObserveUtils {

    private static final ThreadLocal<String[]> OBSERVATION = new ThreadLocal<>();

    private ObserveUtils() {
    }

    public static void startCallableObservation(String remoteAction, String connectorName, String objectType,
                                                ObjectValue callee, String module, String function,
                                                String fileName) {
        OBSERVATION.set(new String[] { module + ":" + function + " called " + connectorName + "." + remoteAction,
                null });
    }

    public static void reportError(BError error) {
        String[] observation = OBSERVATION.get();
        if (observation != null) {
            observation[1] = String.valueOf(error);
        }
    }

    public static void stopObservation() {
        String[] observation = OBSERVATION.get();
        OBSERVATION.remove();
        if (observation != null) {
            String error = observation[1] == null ? "" : " error: " + observation[1];
            System.err.println("observed: " + observation[0] + error);
        }
    }
}
