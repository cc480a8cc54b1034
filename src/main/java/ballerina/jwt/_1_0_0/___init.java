/*
 * The values match the stderr line jwt:preloadJwksToCache called http:Client.get that
 * PreloadJwksToCacheTest checks; the file-name constant does not appear in that text.
 */
package ballerina.jwt._1_0_0;

/**
 * Module constants of the jwt module: the names that the GET to the JWKS endpoint is observed
 * under.
 */
public class ___init {

    public static final String $observabilityConst0 = "get";
    public static final String $observabilityConst1 = "http:Client";
    public static final String $observabilityConst2 = "preloadJwksToCache";
    public static final String $observabilityConst3 = "inbound_jwt_auth_provider.bal";
    public static final String $observabilityConst4 = "jwt";
}
