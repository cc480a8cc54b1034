// Stand-in for the auth module's invocation context, kept per strand.
package ballerina.auth._1_0_0;

import java.util.Map;
import java.util.WeakHashMap;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Stand-in for the auth module's invocation context: what is known of the caller on a strand.
 */
public class invocation_context {

    private static final Map<Strand, MapValue> CONTEXTS = new WeakHashMap<>();

    /**
     * Sets each argument that is supplied and not nil on the strand's invocation context and
     * leaves the rest.
     */
    public static Object setInvocationContext(Strand strand, Object scheme, boolean schemeProvided, Object authToken,
                                              boolean authTokenProvided, Object userId, boolean userIdProvided,
                                              ArrayValue scopes, boolean scopesProvided, MapValue claims,
                                              boolean claimsProvided) {
        MapValue context = getInvocationContext(strand);
        set(context, "scheme", scheme, schemeProvided);
        set(context, "authToken", authToken, authTokenProvided);
        set(context, "userId", userId, userIdProvided);
        set(context, "scopes", scopes, scopesProvided);
        set(context, "claims", claims, claimsProvided);
        return null;
    }

    public static MapValue getInvocationContext(Strand strand) {
        return CONTEXTS.computeIfAbsent(strand, key -> new MapValue());
    }

    private static void set(MapValue context, String key, Object value, boolean provided) {
        if (provided && value != null) {
            context.put(new BmpStringValue(key), value);
        }
    }
}
