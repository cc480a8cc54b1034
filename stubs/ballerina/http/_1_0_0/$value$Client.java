// Stand-in for the http module's client: a real HTTP GET with the JDK's client.
package ballerina.http._1_0_0;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Stand-in for the http module's client object. {@code $init$(url, config)} keeps the URL;
 * {@code get(path, message)} sends a GET to the URL and path and returns the response for any
 * status, or a client error when the request fails.
 */
public class $value$Client extends ObjectValue {

    private String url;

    public $value$Client(BObjectType type) {
        super(type);
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "$init$":
                // Only the URL is kept; the configuration argument is never read, whereas
                // http:Client applies it, for example timeouts, TLS and retries.
                url = ((BString) args[0]).getValue();
                return null;
            case "get":
                return get(((BString) args[0]).getValue());
            default:
                throw BallerinaErrors.createError(null, "No method " + name + " on http:Client", null);
        }
    }

    private Object get(String path) {
        try {
            HttpRequest request = HttpRequest.newBuilder(URI.create(url + path)).GET().build();
            HttpResponse<String> response = HttpClient.newHttpClient().send(request,
                    HttpResponse.BodyHandlers.ofString());
            return new $value$Response(response.body());
        } catch (Exception e) {
            return BallerinaErrors.createError(___init.$type$GenericClientError,
                    "GET " + url + path + " failed: " + e, null);
        }
    }
}
