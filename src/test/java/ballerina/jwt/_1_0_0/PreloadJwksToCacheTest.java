package ballerina.jwt._1_0_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.util.List;

import ballerina.cache._2_0_0.$value$Cache;
import com.sun.net.httpserver.HttpServer;
import org.ballerinalang.jvm.JSONUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

/**
 * Preloading a JWKS document, served on loopback, into the cache.
 */
class PreloadJwksToCacheTest {

    /**
     * TWO_KEYS wraps K1 and K2 in a keys array; the tests compare each cached entry with the parse
     * of K1 or K2, so the value stored is the key object as parsed.
     */
    private static final String K1 = "{\"kid\": \"k1\", \"kty\": \"RSA\", \"e\": \"AQAB\", \"n\": \"n1\"}";
    private static final String K2 = "{\"kid\": \"k2\", \"kty\": \"RSA\", \"e\": \"AQAB\", \"n\": \"n2\"}";
    private static final String TWO_KEYS = "{\"keys\": [" + K1 + ", " + K2 + "]}";

    private static HttpServer server;
    /**
     * volatile because the server's handler thread reads it while the test thread writes it
     * between preloads.
     */
    private static volatile String body;

    @BeforeAll
    static void startServer() throws Exception {
        // Port 0 lets the system pick a free port, read back later by url(); backlog 0 asks for
        // the system default.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        // One context at / matches every request path, so /jwks.json from url() is served too;
        // every reply is status 200 with the body the running test set.
        server.createContext("/", exchange -> {
            byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
            // Sending the exact length before the bytes lets the client read up to the end;
            // close() then finishes the exchange.
            exchange.sendResponseHeaders(200, bytes.length);
            exchange.getResponseBody().write(bytes);
            exchange.close();
        });
        server.start();
    }

    @AfterAll
    static void stopServer() {
        // Delay 0 stops the server at once, without waiting for open exchanges to finish.
        server.stop(0);
    }

    private static String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/jwks.json";
    }

    /**
     * Builds jwksConfig with the url, an empty clientConfig and the cache; the last argument true
     * marks the config as supplied.
     */
    private static Object preload(Strand strand, String url, ObjectValue cache) {
        MapValue jwksConfig = new MapValue();
        jwksConfig.put(new BmpStringValue("url"), new BmpStringValue(url));
        jwksConfig.put(new BmpStringValue("clientConfig"), new MapValue());
        jwksConfig.put(new BmpStringValue("jwksCache"), cache);
        return inbound_jwt_auth_provider.preloadJwksToCache(strand, jwksConfig, true);
    }

    /**
     * The kid is followed by its provided flag; a kid that was never stored gives null from this
     * cache.
     */
    private static Object cached(ObjectValue cache, String kid) {
        return cache.call(new Strand(), "get", new Object[] { new BmpStringValue(kid), true });
    }

    private static Object keys(ObjectValue cache) {
        return cache.call(new Strand(), "keys", new Object[0]);
    }

    @Test
    void storesEachKeyUnderItsKidAndObservesTheGet() throws Exception {
        body = TWO_KEYS;
        $value$Cache cache = new $value$Cache(10);
        PrintStream stderr = System.err;
        ByteArrayOutputStream captured = new ByteArrayOutputStream();
        // stderr is swapped for a buffer only around the preload and restored in finally, even
        // when an assertion fails, so the observability line can be searched afterwards.
        System.setErr(new PrintStream(captured, true));
        try {
            assertNull(preload(new Strand(), url(), cache));
        } finally {
            System.setErr(stderr);
        }
        assertEquals(JSONUtils.parse(K1), cached(cache, "k1"));
        assertEquals(JSONUtils.parse(K2), cached(cache, "k2"));
        // The captured text is also the failure message, so a mismatch shows what was actually
        // printed.
        assertTrue(captured.toString().contains("jwt:preloadJwksToCache called http:Client.get"), captured.toString());
    }

    @Test
    void closedPortGivesTheEndpointFailureWithTheClientErrorAsCause() throws Exception {
        int port;
        // Binding port 0 on loopback and closing the socket at once leaves a port that very likely
        // has no listener, so the GET is refused.
        try (ServerSocket socket = new ServerSocket(0, 1, InetAddress.getLoopbackAddress())) {
            port = socket.getLocalPort();
        }
        ErrorValue error = (ErrorValue) preload(new Strand(), "http://127.0.0.1:" + port + "/jwks.json",
                new $value$Cache(10));
        // The client's failure is not passed up as it is: the outer error has a fixed message and
        // keeps the GenericClientError from the client as its cause.
        assertEquals("Failed to call JWKs endpoint to preload JWKs to the cache.", error.getMessage());
        assertTrue(TypeChecker.checkIsType(error.getCause(),
                ballerina.http._1_0_0.___init.$type$GenericClientError));
    }

    @Test
    void bodyThatIsNotJsonGivesThePayloadErrorsMessageAndCause() {
        body = "not json";
        ErrorValue error = (ErrorValue) preload(new Strand(), url(), new $value$Cache(10));
        // For a body that does not parse, the outer error repeats the message of the
        // GenericClientError from getJsonPayload and keeps that error as its cause, unlike the
        // closed-port case with its fixed message.
        ErrorValue cause = assertInstanceOf(ErrorValue.class, error.getCause());
        assertTrue(TypeChecker.checkIsType(cause, ballerina.http._1_0_0.___init.$type$GenericClientError));
        assertEquals(cause.getMessage(), error.getMessage());
    }

    @Test
    void fullCacheStopsAtTheFailedPutAndKeepsTheKeysBefore() {
        body = TWO_KEYS;
        // Capacity 1 takes k1, so the put of k2, a new key, fails with a CacheError.
        $value$Cache cache = new $value$Cache(1);
        ErrorValue error = (ErrorValue) preload(new Strand(), url(), cache);
        // The message names the kid whose put failed; the preload stops there and k1 stays cached,
        // since nothing is undone.
        assertEquals("Failed to put JWK for the kid: k2 to the cache.", error.getMessage());
        assertTrue(TypeChecker.checkIsType(error.getCause(), ballerina.cache._2_0_0.___init.$type$CacheError));
        assertEquals(List.of(new BmpStringValue("k1")), keys(cache));
    }

    @Test
    void emptyKeysStoreNothingAndAKeyWithoutKidPanics() {
        body = "{\"keys\": []}";
        $value$Cache cache = new $value$Cache(10);
        // An empty keys array is no error: the call returns null and the cache stays empty.
        assertNull(preload(new Strand(), url(), cache));
        assertEquals(List.of(), keys(cache));
        body = "{\"keys\": [{\"kty\": \"RSA\"}]}";
        // A key object without kid gives no returned error value; the call throws an ErrorValue
        // instead, so callers cannot rely on a return value for this case.
        assertThrows(ErrorValue.class, () -> preload(new Strand(), url(), new $value$Cache(10)));
    }

    @Test
    void resumesInsideTheKeyLoopAfterASuspendedPut() {
        body = TWO_KEYS;
        Strand strand = new Strand();
        // The first put stores its key and then sets yielded on the calling strand; later puts
        // behave normally.
        $value$Cache cache = new $value$Cache(10) {
            private boolean suspended;

            @Override
            public Object call(Strand caller, String name, Object[] args) {
                Object result = super.call(caller, name, args);
                if (name.equals("put") && !suspended) {
                    suspended = true;
                    caller.yielded = true;
                }
                return result;
            }
        };
        // The yielded call returns null early, with k1 stored, one frame saved and resumeIndex 1.
        assertNull(preload(strand, url(), cache));
        assertEquals(1, strand.resumeIndex);
        assertInstanceOf(preloadJwksToCacheFrame.class, strand.frames[0]);
        // Clearing yielded and calling again on the same strand resumes from the saved frame; the
        // loop then stores k2 and resumeIndex falls back to 0.
        strand.yielded = false;
        assertNull(preload(strand, url(), cache));
        assertEquals(0, strand.resumeIndex);
        assertEquals(List.of(new BmpStringValue("k1"), new BmpStringValue("k2")), keys(cache));
    }
}
