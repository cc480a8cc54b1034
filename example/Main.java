/*
 * Command-line driver for the jwt module's entry points, with one Strand shared across every call.
 * It turns the JWKS URL and the capacity into a jwksConfig map and preloads the keys. It prints
 * each cached kid with its key, then loads the payload file, fills the strand's invocation context
 * with the token and prints it. Last it prints the two annotation maps. The context is kept per
 * strand, so reading it back needs the same strand that set it.
 */
import java.nio.file.Files;
import java.nio.file.Path;

import ballerina.auth._1_0_0.invocation_context;
import ballerina.cache._2_0_0.$value$Cache;
import ballerina.jwt._1_0_0.inbound_jwt_auth_provider;
import org.ballerinalang.jvm.JSONUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;

/**
 * Example that does the runtime's part: preloads a JWKS document into a cache, fills the
 * invocation context from a JWT payload and builds the annotation maps.
 * Arguments: JWKS URL, cache capacity, auth token, path of a JSON file with the JWT payload.
 */
public class Main {

    public static void main(String[] args) throws Exception {
        Strand strand = new Strand();
        // args[1] must parse as a long, or parseLong throws before any call is made.
        $value$Cache cache = new $value$Cache(Long.parseLong(args[1]));
        MapValue jwksConfig = new MapValue();
        jwksConfig.put(new BmpStringValue("url"), new BmpStringValue(args[0]));
        jwksConfig.put(new BmpStringValue("clientConfig"), new MapValue());
        jwksConfig.put(new BmpStringValue("jwksCache"), cache);
        System.out.println("preloadJwksToCache: " + inbound_jwt_auth_provider.preloadJwksToCache(strand, jwksConfig,
                true));
        for (Object kid : (ArrayValue) cache.call(strand, "keys", new Object[0])) {
            System.out.println("  " + kid + ": " + cache.call(strand, "get", new Object[] { kid, true }));
        }

        MapValue payload = (MapValue) JSONUtils.parse(Files.readString(Path.of(args[3])));
        inbound_jwt_auth_provider.setInvocationContext(strand, new BmpStringValue(args[2]), true, payload, true);
        System.out.println("invocation context: " + invocation_context.getInvocationContext(strand));

        System.out.println("$annot_func$0: " + inbound_jwt_auth_provider.$annot_func$0(strand));
        System.out.println("$annot_func$17: " + inbound_jwt_auth_provider.$annot_func$17(strand));
    }
}
