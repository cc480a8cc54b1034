// Stand-in for the http module's types: the client, its response and its client errors.
package ballerina.http._1_0_0;

import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;

/**
 * Stand-in for the http module's types.
 */
public class ___init {

    public static final BType $type$Client = new BObjectType("http:Client");
    public static final BType $type$Response = new BObjectType("http:Response");
    public static final BType $type$FailoverAllEndpointsFailedError =
            new BErrorType("http:FailoverAllEndpointsFailedError");
    public static final BType $type$FailoverActionFailedError = new BErrorType("http:FailoverActionFailedError");
    public static final BType $type$UpstreamServiceUnavailableError =
            new BErrorType("http:UpstreamServiceUnavailableError");
    public static final BType $type$AllLoadBalanceEndpointsFailedError =
            new BErrorType("http:AllLoadBalanceEndpointsFailedError");
    public static final BType $type$AllRetryAttemptsFailed = new BErrorType("http:AllRetryAttemptsFailed");
    public static final BType $type$IdleTimeoutError = new BErrorType("http:IdleTimeoutError");
    public static final BType $type$AuthenticationError = new BErrorType("http:AuthenticationError");
    public static final BType $type$AuthorizationError = new BErrorType("http:AuthorizationError");
    public static final BType $type$InitializingOutboundRequestError =
            new BErrorType("http:InitializingOutboundRequestError");
    public static final BType $type$WritingOutboundRequestHeadersError =
            new BErrorType("http:WritingOutboundRequestHeadersError");
    public static final BType $type$WritingOutboundRequestBodyError =
            new BErrorType("http:WritingOutboundRequestBodyError");
    public static final BType $type$InitializingInboundResponseError =
            new BErrorType("http:InitializingInboundResponseError");
    public static final BType $type$ReadingInboundResponseHeadersError =
            new BErrorType("http:ReadingInboundResponseHeadersError");
    public static final BType $type$ReadingInboundResponseBodyError =
            new BErrorType("http:ReadingInboundResponseBodyError");
    public static final BType $type$UnsupportedActionError = new BErrorType("http:UnsupportedActionError");
    public static final BType $type$Http2ClientError = new BErrorType("http:Http2ClientError");
    public static final BType $type$MaximumWaitTimeExceededError = new BErrorType("http:MaximumWaitTimeExceededError");
    public static final BType $type$SslError = new BErrorType("http:SslError");
    public static final BType $type$GenericClientError = new BErrorType("http:GenericClientError");
    public static final BType $type$CookieHandlingError = new BErrorType("http:CookieHandlingError");
}
