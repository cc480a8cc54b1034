// Stand-in for the http module's response: its body read as JSON.
package ballerina.http._1_0_0;

import java.io.IOException;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.JSONUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Stand-in for the http module's response object. {@code getJsonPayload()} returns the body
 * parsed as JSON, or a client error when it is not JSON.
 */
public class $value$Response extends ObjectValue {

    private final String body;

    public $value$Response(String body) {
        super((BObjectType) ___init.$type$Response);
        this.body = body;
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        if (!name.equals("getJsonPayload")) {
            throw BallerinaErrors.createError(null, "No method " + name + " on http:Response", null);
        }
        try {
            return JSONUtils.parse(body);
        } catch (IOException | RuntimeException e) {
            return BallerinaErrors.createError(___init.$type$GenericClientError,
                    "Error occurred while retrieving the json payload from the response: " + e.getMessage(), null);
        }
    }
}
