/*
 * Turns a message and an optional cause into the module's ErrorValue.
 */
package ballerina.jwt._1_0_0;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Errors of the jwt module.
 */
public class jwt_errors {

    /**
     * Returns an error carrying the message, with the cause attached when one is supplied and it
     * is an error.
     */
    public static ErrorValue prepareError(Strand $ballerina_strand$, BString message, boolean messageProvided,
                                          Object err, boolean errProvided) {
        // The cause is kept only when its provided flag is set and it is an ErrorValue; any other
        // value, for example a map, is dropped silently.
        ErrorValue cause = errProvided && err instanceof ErrorValue ? (ErrorValue) err : null;
        return BallerinaErrors.createError(null, message.getValue(), cause);
    }
}
