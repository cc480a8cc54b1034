/*
 * Calls setInvocationContext with token t1 and a JSON payload, then reads the strand's invocation
 * context back as a map with plain keys. Most tests compare whole maps, so a key that should be
 * absent also fails them. The cases fix how sub, customClaims and its scope entry are mapped.
 */
package ballerina.jwt._1_0_0;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import ballerina.auth._1_0_0.invocation_context;
import org.ballerinalang.jvm.JSONUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.MapValue;
import org.junit.jupiter.api.Test;

/**
 * Filling the invocation context from a JWT payload.
 */
class SetInvocationContextTest {

    /**
     * sub gives the userId, customClaims becomes claims, and its scope string "read write" is
     * split on the space into the scopes list.
     */
    private static final String FULL =
            "{\"sub\": \"alice\", \"customClaims\": {\"scope\": \"read write\", \"dept\": \"eng\"}}";

    private static BmpStringValue bstring(String text) {
        return new BmpStringValue(text);
    }

    /** Runs the call on the strand and returns the context it left, keyed by plain names. */
    private static Map<String, Object> run(Strand strand, String payload) throws Exception {
        // Each call here also returns nil; the frames and flags left on the strand stay there for
        // the caller to inspect.
        assertNull(inbound_jwt_auth_provider.setInvocationContext(strand, bstring("t1"), true,
                (MapValue) JSONUtils.parse(payload), true));
        Map<String, Object> context = new HashMap<>();
        // toString() on each BString key gives the plain name, so get("userId") and the like work
        // below.
        invocation_context.getInvocationContext(strand).forEach((key, value) -> context.put(key.toString(), value));
        return context;
    }

    private static Map<String, Object> context(String payload) throws Exception {
        // A fresh Strand means a fresh, empty context, since contexts are kept per strand.
        return run(new Strand(), payload);
    }

    @Test
    void fullPayloadSetsSchemeTokenUserScopesAndClaims() throws Exception {
        Map<String, Object> context = context(FULL);
        assertEquals(Map.of("scheme", bstring("jwt"), "authToken", bstring("t1"), "userId", bstring("alice"),
                "scopes", List.of(bstring("read"), bstring("write")),
                "claims", JSONUtils.parse("{\"scope\": \"read write\", \"dept\": \"eng\"}")), context);
    }

    @Test
    void missingSubjectGivesAnEmptyUserId() throws Exception {
        // Without sub, userId is still set, to the empty string.
        assertEquals(bstring(""), context("{\"customClaims\": {}}").get("userId"));
    }

    @Test
    void claimsThatAreNotAMapOfJsonSetNeitherClaimsNorScopes() throws Exception {
        // A customClaims that is a string sets neither claims nor scopes; scheme, token and userId
        // are still set.
        assertEquals(Map.of("scheme", bstring("jwt"), "authToken", bstring("t1"), "userId", bstring("alice")),
                context("{\"sub\": \"alice\", \"customClaims\": \"scope\"}"));
    }

    @Test
    void scopeThatIsMissingEmptyOrNotAStringSetsClaimsOnly() throws Exception {
        // Three claim shapes: no scope, an empty scope string and a scope array; each is stored as
        // claims and none gives scopes.
        for (String claims : List.of("{\"dept\": \"eng\"}", "{\"scope\": \"\"}", "{\"scope\": [\"read\"]}")) {
            Map<String, Object> context = context("{\"sub\": \"alice\", \"customClaims\": " + claims + "}");
            assertEquals(JSONUtils.parse(claims), context.get("claims"), claims);
            assertNull(context.get("scopes"), claims);
        }
    }

    @Test
    void resumesAfterASuspendedCall() throws Exception {
        Strand strand = new Strand();
        // With yielded already true, the call saves a frame and sets resumeIndex 1 instead of
        // finishing normally.
        strand.yielded = true;
        run(strand, FULL);
        assertEquals(1, strand.resumeIndex);
        assertInstanceOf(setInvocationContextFrame.class, strand.frames[0]);
        strand.yielded = false;
        // The resumed call gets an empty payload, yet the context equals the one FULL gives on a
        // fresh strand, so the saved state, not the new argument, decides the result.
        Map<String, Object> resumed = run(strand, "{}");
        assertEquals(0, strand.resumeIndex);
        assertEquals(context(FULL), resumed);
    }
}
