/*
 * Fetches a JSON Web Key Set over HTTP and stores each key in a cache, copies a decoded JWT
 * payload into the authentication invocation context, and builds small annotation maps marked
 * tainted. Every function takes the running Strand and can suspend. When a call it makes reports
 * isYielded, the function saves its locals and a state number into a frame object pushed on
 * strand.frames and returns. When it is entered again with resumeIndex above zero, it pops that
 * frame, restores the locals and switches on state back to the call that yielded. Nested labelled
 * blocks carry the control flow: a break to a label continues just after that label's closing
 * brace, so each block's tail is one step. Boolean locals are held as ints while running and saved
 * as booleans in frames.
 */
package ballerina.jwt._1_0_0;

import ballerina.auth._1_0_0.invocation_context;
import ballerina.http._1_0_0.$value$Client;
import ballerina.lang_array._1_1_0.array;
import ballerina.lang_error._1_0_0.error;
import ballerina.lang_map._1_1_0.map;
import ballerina.stringutils._0_5_0.natives;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.JSONUtils;
import org.ballerinalang.jvm.TypeChecker;
import org.ballerinalang.jvm.observability.ObserveUtils;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BArrayType;
import org.ballerinalang.jvm.types.BMapType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.types.BTypes;
import org.ballerinalang.jvm.types.BUnionType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.MappingInitialValueEntry;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.TypedescValue;
import org.ballerinalang.jvm.values.TypedescValueImpl;
import org.ballerinalang.jvm.values.api.BError;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Holds only static functions and has no fields, so all state kept across a suspension lives in
 * the per-function frame objects on the strand.
 */
public class inbound_jwt_auth_provider {

    /**
     * Reads the cache, url and clientConfig entries from jwksConfig, builds an HTTP client for the
     * url and sends a GET with an empty path. When the reply is an http Response, it parses the
     * JSON body, takes the array under "keys" and puts each key into the cache under its "kid"
     * string. It returns null once every key is stored. It returns the value of
     * jwt_errors.prepareError when get returns something other than a Response, when the body is
     * an http client error, or when a put returns a CacheError. An error trapped from the GET is
     * rethrown.
     */
    public static Object preloadJwksToCache(Strand $ballerina_strand$, MapValue jwksConfig, boolean jwksConfigProvided) {
        // Checked on every entry, resumptions included, so a cancelled strand stops before any
        // step runs again.
        if ($ballerina_strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        // Every local is declared up front with a neutral value, so the restore block below and
        // the frame save at the end can read and write all of them whatever state the function
        // stopped in.
        ObjectValue cache = null;
        Object cacheValue = null;
        BString cacheKey = null;
        Object client = null;
        Object newClient = null;
        BString url = null;
        BString urlKey = null;
        MapValue clientConfig = null;
        BString clientConfigKey = null;
        Object initResult = null;
        Object response = null;
        BString path = null;
        int isResponse = 0;
        Object jsonPayload = null;
        ObjectValue httpResponse = null;
        int isPayloadError = 0;
        BString failureMessage = null;
        ErrorValue payloadError = null;
        Object payloadErrorObj = null;
        BString errorMessageText = null;
        Object errorCause = null;
        Object jsonPayloadCast = null;
        ArrayValue keysArray = null;
        Object keysElement = null;
        BString keysKey = null;
        ArrayValue keys = null;
        ObjectValue iterator = null;
        ObjectValue iteratorObj = null;
        Object nextEntry = null;
        Object nextResult = null;
        int isEntryMap = 0;
        Object jwk = null;
        MapValue jwkMap = null;
        BString valueKey = null;
        Object nextResult2 = null;
        Object putResult = null;
        BString kid = null;
        Object kidElement = null;
        BString kidKey = null;
        int isPutError = 0;
        BString putErrorPrefix = null;
        BString kidString = null;
        Object kidElement2 = null;
        BString kidKey2 = null;
        BString putErrorMessage = null;
        BString putErrorSuffix = null;
        BString putErrorText = null;
        ErrorValue putError = null;
        BString endpointFailureMessage = null;
        Object endpointFailure = null;
        int isResponseError = 0;
        ErrorValue responseError = null;
        ErrorValue trappedError = null;
        int isTrappedError = 0;
        ErrorValue castTrappedError = null;
        Object result = null;
        // Which resumable step runs next; 0 means a fresh run from the top. It is set just before
        // each call that may yield, so a resumed run repeats that call rather than moving to the
        // step after it.
        int state = 0;
        // A positive resumeIndex means this is a resumption. The top frame on the strand belongs
        // to this function, so it is popped and every local, the arguments included, is restored
        // before the dispatch.
        if ($ballerina_strand$.resumeIndex > 0) {
            // The cast relies on frames staying strictly stacked: the frame on top must be the one
            // this function pushed when it last yielded.
            preloadJwksToCacheFrame frame = (preloadJwksToCacheFrame) $ballerina_strand$.frames[--$ballerina_strand$.resumeIndex];
            result = frame._0;
            jwksConfig = frame._1;
            jwksConfigProvided = frame._syn0;
            cache = frame._2;
            cacheValue = frame._4;
            cacheKey = frame._6;
            client = frame._7;
            newClient = frame._8;
            url = frame._11;
            urlKey = frame._13;
            clientConfig = frame._14;
            clientConfigKey = frame._16;
            initResult = frame._17;
            response = frame._19;
            path = frame._21;
            isResponse = frame._23 ? 1 : 0;
            jsonPayload = frame._25;
            httpResponse = frame._26;
            isPayloadError = frame._29 ? 1 : 0;
            failureMessage = frame._31;
            payloadError = frame._32;
            payloadErrorObj = frame._33;
            errorMessageText = frame._35;
            errorCause = frame._36;
            jsonPayloadCast = frame._39;
            keysArray = frame._42;
            keysElement = frame._44;
            keysKey = frame._46;
            keys = frame._47;
            iterator = frame._49;
            iteratorObj = frame._52;
            nextEntry = frame._53;
            nextResult = frame._57;
            isEntryMap = frame._58 ? 1 : 0;
            jwk = frame._60;
            jwkMap = frame._62;
            valueKey = frame._64;
            nextResult2 = frame._68;
            putResult = frame._69;
            kid = frame._71;
            kidElement = frame._72;
            kidKey = frame._74;
            isPutError = frame._77 ? 1 : 0;
            putErrorPrefix = frame._79;
            kidString = frame._80;
            kidElement2 = frame._81;
            kidKey2 = frame._83;
            putErrorMessage = frame._84;
            putErrorSuffix = frame._85;
            putErrorText = frame._86;
            putError = frame._87;
            endpointFailureMessage = frame._90;
            endpointFailure = frame._91;
            isResponseError = frame.$invocation$observabilityDesugaredBB2$isError ? 1 : 0;
            responseError = frame.$invocation$observabilityDesugaredBB3$castedError;
            trappedError = frame.$observabilityDesugaredBB1$trappedError;
            isTrappedError = frame.$invocation$observabilityDesugaredBB5$isError ? 1 : 0;
            castTrappedError = frame.$invocation$observabilityDesugaredBB6$castedError;
            state = frame.state;
        }

        // Labels l1 to l22 nest in order, and loopStep is declared inside l12 so the key loop that
        // follows l13 can see it. Breaking lN continues just after lN's closing brace; break l1
        // always leads to the frame save at the end.
        l1: {
        l2: {
        l3: {
        l4: {
        l5: {
        l6: {
        l7: {
        l8: {
        l9: {
        l10: {
        l11: {
        l12: {
            int loopStep;
        l13: {
        l14: {
        l15: {
        l16: {
        l17: {
        l18: {
        l19: {
        l20: {
        l21: {
        l22: {
            // A fresh run enters at case 0 and falls through the cases in order. Every other state
            // breaks to the block or loop step where its work continues. For example, state 20
            // breaks l15 and reruns the first iterator next call, while state 24 sets loopStep 3
            // and re-enters the cache put.
            switch (state) {
                case 0:
                {
                    int n = 0;
                    // jwksCache must hold a Cache object. checkCast fails on any other value here
                    // instead of letting a wrong value reach the put calls later.
                    cacheKey = new BmpStringValue("jwksCache");
                    cacheValue = jwksConfig.get(cacheKey);
                    cache = (ObjectValue) TypeChecker.checkCast(cacheValue,
                            ballerina.cache._2_0_0.___init.$type$Cache);
                    // The client object is allocated here and initialised by the $init$ call in
                    // case 1. client is copied from newClient only after that call returns without
                    // yielding.
                    newClient = new $value$Client((BObjectType) ballerina.http._1_0_0.___init.$type$Client);
                    urlKey = new BmpStringValue("url");
                    // These are plain Java casts, so an entry of another runtime type throws
                    // ClassCastException before any request is made.
                    url = (BString) jwksConfig.get(urlKey);
                    clientConfigKey = new BmpStringValue("clientConfig");
                    clientConfig = (MapValue) jwksConfig.get(clientConfigKey);
                }
                case 1:
                {
                    // Create a new HTTP client for the JWKS URL
                    state = 1;
                    ObjectValue target = (ObjectValue) newClient;
                    // Arguments go in value/provided pairs: url and clientConfig are each followed
                    // by true, marking them as passed.
                    Object[] args = new Object[4];
                    args[0] = url;
                    args[1] = true;
                    args[2] = clientConfig;
                    args[3] = true;
                    // state is already 1 here, so if $init$ yields, the saved frame brings a
                    // resumed run back to this same call.
                    initResult = target.call($ballerina_strand$, "$init$",
                            args);
                    // A yield leaves client unset, so it is assigned only once $init$ has actually
                    // returned.
                    if ($ballerina_strand$.isYielded()) {
                        break l1;
                    }
                    client = newClient;
                    // The request path given to get is the empty string, so only the url passed to
                    // $init$ names the endpoint.
                    path = new BmpStringValue("");
                }
                case 2:
                {
                    int n = 2;
                }
                case 3:
                    // On a resumption after an external block, the blockedOnExtern flag is cleared
                    // and any panic recorded while blocked is rethrown here. Otherwise this is the
                    // first pass, and observation of the client call is started. The same pattern
                    // guards each observability step below.
                    state = 3;
                    if ($ballerina_strand$.isBlockedOnExtern()) {
                        $ballerina_strand$.blockedOnExtern = false;
                        if ($ballerina_strand$.panic != null) {
                            BError panic = $ballerina_strand$.panic;
                            $ballerina_strand$.panic = null;
                            throw panic;
                        }
                    } else {
                        // Start observing the client.
                        ObserveUtils.startCallableObservation(___init.$observabilityConst0,
                            ___init.$observabilityConst1,
                            ___init.$observabilityConst1, (ObjectValue) client, ___init.$observabilityConst4,
                            ___init.$observabilityConst2,
                            ___init.$observabilityConst3);
                    }
                    if ($ballerina_strand$.isYielded()) {
                        break l1;
                    }
                case 4:
                    // Send a get request to the JWKS URL
                    try {
                        state = 4;
                        ObjectValue target = (ObjectValue) client;
                        Object[] args = new Object[4];
                        args[0] = path;
                        args[1] = true;
                        args[2] = null;
                        args[3] = false;
                        // The message argument is left unset (null with flag false), so the
                        // callee's default for it applies.
                        response = target.call($ballerina_strand$,
                                "get", args);
                    } catch (ErrorValue e) {
                        // A thrown error is trapped rather than propagated, so observability can
                        // record it and be stopped before it is rethrown at the end of the l2
                        // path.
                        trappedError = e;
                    } catch (StackOverflowError e) {
                        // A StackOverflowError is also trapped. BallerinaErrors.trapError turns it
                        // into an error value, so it follows the same report, stop and rethrow
                        // path.
                        trappedError = BallerinaErrors.trapError(e);
                    }
                    if ($ballerina_strand$.isYielded()) {
                        break l1;
                    }
                    // trappedError stays null when get returns normally, and null is not of the
                    // error type. isTrappedError is therefore 1 only after one of the catches ran.
                    isTrappedError = TypeChecker.checkIsType(trappedError,
                            BTypes.typeError) ? 1 : 0;
                case 5:
                {
                    int n = 5;
                    // A trapped error skips all response handling. Breaking l3 runs reportError
                    // with castTrappedError at state 6, then stopObservation at state 7, then
                    // throws trappedError.
                    if (isTrappedError > 0) {
                        castTrappedError = trappedError;
                        break l3;
                    }
                    // get may also return an error value instead of throwing it. That case is
                    // reported below, but the function still goes on to the Response check
                    // afterwards.
                    isResponseError = TypeChecker.checkIsType(response,
                            BTypes.typeError) ? 1 : 0;
                }
                case 9:
                {
                    int n = 9;
                    // A non-error result leaves the switch straight to stopObservation at state
                    // 11; an error result falls into case 10 so it is reported first.
                    if (isResponseError <= 0) {
                        break;
                    }
                    responseError = (ErrorValue) response;
                }
                case 10:
                    state = 10;
                    if ($ballerina_strand$.isBlockedOnExtern()) {
                        $ballerina_strand$.blockedOnExtern = false;
                        if ($ballerina_strand$.panic != null) {
                            BError panic = $ballerina_strand$.panic;
                            $ballerina_strand$.panic = null;
                            throw panic;
                        }
                    } else {
                        // Reports the error value that get returned while its observation is still
                        // open.
                        ObserveUtils.reportError(responseError);
                    }
                    if ($ballerina_strand$.isYielded()) {
                        break l1;
                    }
                    // Leaves the switch so that both outcomes reach stopObservation at state 11.
                    break;
                // States 6, 7 and 8 are only reached on resumption. They re-enter the
                // trapped-error path at its report, stop and rethrow steps.
                case 6:
                    break l3;
                case 7:
                    break l2;
                case 8:
                {
                    int n = 8;
                    // Resuming at state 8 rethrows the trapped error directly, because observation
                    // was already stopped before the yield.
                    throw trappedError;
                }
                // State 11 leaves the switch and reruns the stop-observation step that follows it.
                case 11:
                    break;
                case 12:
                    break l22;
                case 13:
                    break l19;
                case 14:
                    break l18;
                case 15:
                    break l7;
                case 16:
                    break l6;
                case 17:
                    break l5;
                case 18:
                {
                    int n = 18;
                    break l17;
                }
                case 19:
                    break l16;
                case 20:
                    break l15;
                case 21:
                    break l14;
                case 22:
                    // States 22 to 25 resume inside the key loop. Each sets the loop step that was
                    // yielding (entry check, next call, cache put, put-error check) and breaks to
                    // the loop.
                    loopStep = 1;
                    break l13;
                case 23:
                    loopStep = 2;
                    break l13;
                case 24:
                    loopStep = 3;
                    break l13;
                case 25:
                    loopStep = 4;
                    break l13;
                case 26:
                    break l12;
                case 27:
                    break l11;
                case 28:
                {
                    int n = 28;
                    // States 28 and 29 both resume at loopStep 5, which the loop's default branch
                    // turns back into step 0 for the next key.
                    loopStep = 5;
                    break l13;
                }
                case 29:
                    loopStep = 5;
                    break l13;
                case 30:
                    break l10;
                case 31:
                    break l21;
                case 32:
                    break l20;
                case 33:
                {
                    int n = 33;
                    break l9;
                }
                case 34:
                    break l8;
                case 35:
                {
                    int n = 35;
                    break l4;
                }
                case 36:
                    break l4;
                // An unknown state goes straight to the frame save and returns result unchanged.
                default:
                    break l1;
            }
            // Reached for every outcome of get that was not trapped. Observation of the call ends
            // here, before the result is inspected.
            state = 11;
            if ($ballerina_strand$.isBlockedOnExtern()) {
                $ballerina_strand$.blockedOnExtern = false;
                if ($ballerina_strand$.panic != null) {
                    BError panic = $ballerina_strand$.panic;
                    $ballerina_strand$.panic = null;
                    throw panic;
                }
            } else {
                ObserveUtils.stopObservation();
            }
            if ($ballerina_strand$.isYielded()) {
                break l1;
            }
            // Only an http Response object lets the load continue; an error value or any other
            // type makes isResponse 0.
            isResponse =
                    TypeChecker.checkIsType(response,
                            ballerina.http._1_0_0.___init.$type$Response) ? 1 : 0;
        }
            int n = 12;
            // Check whether the response is an HTTP response
            if (isResponse > 0) {
                // A Response skips the failure steps by breaking l19, which lands on the
                // getJsonPayload call.
                httpResponse = (ObjectValue) response;
                break l19;
            }
            endpointFailureMessage = new BmpStringValue(
                    "Failed to call JWKs endpoint to preload JWKs to the cache.");
            // The whole value returned by get becomes the cause of the failure built at state 31.
            endpointFailure = response;
        }
            state = 31;
            // result takes whatever jwt_errors.prepareError returns for this message and cause.
            // After it, the function breaks l4 and returns that value.
            result = jwt_errors.prepareError($ballerina_strand$, endpointFailureMessage, true, endpointFailure,
                    true);
            if ($ballerina_strand$.isYielded()) {
                break l1;
            }
        }
            int n = 32;
            break l4;
        }
            // Extract the JSON payload from the HTTP response and store as object
            state = 13;
            // Reading the body can yield, so state 13 is recorded first. The value returned is
            // checked below against the http client error types before it is used as JSON.
            jsonPayload = httpResponse.call(
                    $ballerina_strand$,
                    "getJsonPayload",
                    new Object[0]);
            if ($ballerina_strand$.isYielded()) {
                break l1;
            }
            // A jsonPayload that matches any of these http client error types sets isPayloadError
            // and takes the error branch; anything else is treated as JSON below.
            isPayloadError = TypeChecker.checkIsType(jsonPayload,
                    new BUnionType(
                            new BType[] { ballerina.http._1_0_0.___init.$type$FailoverAllEndpointsFailedError,
                                    ballerina.http._1_0_0.___init.$type$FailoverActionFailedError,
                                    ballerina.http._1_0_0.___init.$type$UpstreamServiceUnavailableError,
                                    ballerina.http._1_0_0.___init.$type$AllLoadBalanceEndpointsFailedError,
                                    ballerina.http._1_0_0.___init.$type$AllRetryAttemptsFailed,
                                    ballerina.http._1_0_0.___init.$type$IdleTimeoutError,
                                    ballerina.http._1_0_0.___init.$type$AuthenticationError,
                                    ballerina.http._1_0_0.___init.$type$AuthorizationError,
                                    ballerina.http._1_0_0.___init.$type$InitializingOutboundRequestError,
                                    ballerina.http._1_0_0.___init.$type$WritingOutboundRequestHeadersError,
                                    ballerina.http._1_0_0.___init.$type$WritingOutboundRequestBodyError,
                                    ballerina.http._1_0_0.___init.$type$InitializingInboundResponseError,
                                    ballerina.http._1_0_0.___init.$type$ReadingInboundResponseHeadersError,
                                    ballerina.http._1_0_0.___init.$type$ReadingInboundResponseBodyError,
                                    ballerina.http._1_0_0.___init.$type$UnsupportedActionError,
                                    ballerina.http._1_0_0.___init.$type$Http2ClientError,
                                    ballerina.http._1_0_0.___init.$type$MaximumWaitTimeExceededError,
                                    ballerina.http._1_0_0.___init.$type$SslError,
                                    ballerina.http._1_0_0.___init.$type$GenericClientError,
                                    ballerina.http._1_0_0.___init.$type$CookieHandlingError },
                            4, true)) ? 1 : 0;
        }
            int n = 14;
            // Check whether the payload is a client error.
            if (isPayloadError > 0) {
                // A payload error breaks l7. There, the error's own message becomes the failure
                // message, and jsonPayload becomes the cause passed to prepareError at state 16.
                payloadErrorObj = jsonPayload;
                payloadError = (ErrorValue) TypeChecker.checkCast(
                        payloadErrorObj, BTypes.typeError);
                break l7;
            }
        }
            // Retrieve the JWKs as an array from the JSON payload
            jsonPayloadCast = TypeChecker.checkCast(jsonPayload,
                    BTypes.typeJSON);
            keysKey = new BmpStringValue("keys");
            keysElement = JSONUtils.getElement(jsonPayloadCast, keysKey);
            // checkCast fails unless the "keys" member is a json array. A body without such an
            // array therefore throws here rather than producing a prepareError result.
            keysArray = (ArrayValue) TypeChecker.checkCast(
                    keysElement, new BArrayType(BTypes.typeJSON, -1, false));
            keys = keysArray;
        }
            state = 19;
            // The iterator over keys is cast to the lang.array iterator type. Its next method is
            // then called with the iterator itself as the first argument.
            iteratorObj = array.iterator($ballerina_strand$, keys,
                    true);
            if ($ballerina_strand$.isYielded()) {
                break l1;
            }
            iterator = (ObjectValue) TypeChecker.checkCast(
                    iteratorObj,
                    ballerina.lang_array._1_1_0.___init.$type$_anonType_1);
        }
            // Iterate through the JWKs and put them in the cache
            state = 20;
            // The first next call is made before the loop, so loop step 0 always tests an entry
            // that has already been fetched. Every later next happens inside step 2.
            ObjectValue target = iterator;
            Object[] args = new Object[2];
            args[0] = iterator;
            args[1] = true;
            nextResult = target.call(
                    $ballerina_strand$, "next", args);
            if ($ballerina_strand$.isYielded()) {
                break l1;
            }
            // Each next result is either a map holding the element under "value" or nil once the
            // array is exhausted. The cast rejects anything else.
            nextEntry = TypeChecker.checkCast(nextResult,
                    new BUnionType(
                            new BType[] { ballerina.lang_array._1_1_0.___init.$type$_anonType_0,
                                    BTypes.typeNull },
                            1, false));
        }
            int n = 21;
            // Starts the loop at its entry check. Resumptions set loopStep themselves instead of
            // passing through here.
            loopStep = 0;
        }
            // The key loop is a small step machine. Step 0 tests the prefetched entry, 1 reads its
            // value, 2 fetches the next entry and reads the current kid, 3 puts the key in the
            // cache, 4 checks the put, and 5 returns to 0. For an array of two keys the steps run
            // 0,1,2,3,4,5,0,1,2,3,4,5,0,1, and the final step 1 sees nil and exits. An empty array
            // runs 0,1 and exits at once.
            l24: while (true) {
                switch (loopStep) {
                    case 0:
                        isEntryMap = TypeChecker.checkIsType(
                                nextEntry,
                                ballerina.lang_array._1_1_0.___init.$type$_anonType_0) ? 1 : 0;
                        loopStep = 1;
                        continue;
                    case 1:
                    {
                        int n = 22;
                        // A non-map entry means the keys are used up. break l10 runs on to set
                        // result to null and return it.
                        if (isEntryMap <= 0) {
                            break l10;
                        }
                        // Get JWK
                        jwkMap = (MapValue) nextEntry;
                        valueKey = new BmpStringValue("value");
                        // jwk is the key object itself; its "kid" member becomes the cache key.
                        jwk = jwkMap.get(valueKey);
                        loopStep = 2;
                        continue;
                    }
                    case 2:
                    {
                        // The next entry is fetched before the current key is stored, so nextEntry
                        // is already one element ahead during the put. A yield here exits through
                        // break l1 with state 23, which maps back to this step.
                        state = 23;
                        ObjectValue target = iterator;
                        Object[] args = new Object[2];
                        args[0] = iterator;
                        args[1] = true;
                        nextResult2 = target.call(
                                $ballerina_strand$, "next", args);
                        if (!$ballerina_strand$.isYielded()) {
                            nextEntry = TypeChecker.checkCast(nextResult2,
                                    new BUnionType(
                                            new BType[] {
                                                    ballerina.lang_array._1_1_0.___init.$type$_anonType_0,
                                                    BTypes.typeNull },
                                            1, false));
                            kidKey = new BmpStringValue("kid");
                            // checkCast accepts only a string kid. A key whose kid has another
                            // type stops the load with a cast failure before it is put.
                            kidElement = JSONUtils.getElement(jwk, kidKey);
                            kid = (BString) TypeChecker.checkCast(kidElement,
                                    BTypes.typeString);
                            loopStep = 3;
                            continue;
                        }
                        // Reached only when next yielded. It leaves the switch for the break l1
                        // that saves the frame.
                        break;
                    }
                    case 3:
                    {
                        // Add Entry to the Cache
                        state = 24;
                        ObjectValue target2 = cache;
                        Object[] args2 = new Object[6];
                        // kid and jwk are passed as provided. The third argument is left unset (0
                        // with flag false), so the cache's default for it applies.
                        args2[0] = kid;
                        args2[1] = true;
                        args2[2] = jwk;
                        args2[3] = true;
                        args2[4] = 0L;
                        args2[5] = false;
                        putResult = target2.call($ballerina_strand$, "put", args2);
                        if (!$ballerina_strand$.isYielded()) {
                            // Only a CacheError counts as a failed put; any other return value
                            // lets the loop go on.
                            isPutError =
                                    TypeChecker.checkIsType(putResult,
                                            ballerina.cache._2_0_0.___init.$type$CacheError) ? 1 : 0;
                            loopStep = 4;
                            continue;
                        }
                        break;
                    }
                    case 4:
                    {
                        int n = 25;
                        // Check if there is an error, while trying to add the entry
                        if (isPutError <= 0) {
                            // A successful put moves to step 5, which the default branch resets to
                            // step 0 to test the entry already fetched.
                            loopStep = 5;
                            continue;
                        }
                        // The failure message names the key. A kid of "k1" gives "Failed to put
                        // JWK for the kid: k1 to the cache." The kid is read from jwk again rather
                        // than taken from kid.
                        putErrorPrefix = new BmpStringValue("Failed to put JWK for the kid: ");
                        kidKey2 = new BmpStringValue("kid");
                        kidElement2 = JSONUtils.getElement(jwk, kidKey2);
                        kidString = (BString) TypeChecker.checkCast(
                                kidElement2, BTypes.typeString);
                        putErrorMessage = putErrorPrefix.concat(kidString);
                        putErrorSuffix = new BmpStringValue(" to the cache.");
                        putErrorText = putErrorMessage.concat(putErrorSuffix);
                        putError = (ErrorValue) putResult;
                        // Leaving the loop lands on the state 26 step, which turns putErrorText
                        // and the CacheError into the result. Keys after the failing one are not
                        // stored.
                        break l24;
                    }
                    default:
                    {
                        int n = 29;
                        loopStep = 0;
                        continue;
                    }
                }
                // Reached only when a step's call yielded and its case broke out. The saved state
                // maps back to the same loop step on resume.
                break l1;
            }
        }
            state = 26;
            // The prepareError value becomes result and is returned through break l4.
            result = jwt_errors.prepareError($ballerina_strand$,
                    putErrorText, true, putError, true);
            if ($ballerina_strand$.isYielded()) {
                break l1;
            }
        }
            int n = 27;
            break l4;
        }
            int n = 30;
        }
            // Every key was stored without a CacheError, so the function returns null.
            result = null;
        }
            int n = 34;
            break l4;
        }
            state = 15;
            // The http client error's message becomes the failure message, and the whole
            // jsonPayload error is kept as the cause.
            errorMessageText = error.message($ballerina_strand$,
                    payloadError, true);
            if ($ballerina_strand$.isYielded()) {
                break l1;
            }
            failureMessage = errorMessageText;
            errorCause = jsonPayload;
        }
            state = 16;
            // Builds the result for a failed body read; execution then falls through to the return
            // below.
            result = jwt_errors.prepareError($ballerina_strand$,
                    failureMessage, true, errorCause, true);
            if ($ballerina_strand$.isYielded()) {
                break l1;
            }
        }
            int n = 17;
        }
            int n = 36;
            // The single return for completed runs: null after a full load, otherwise a
            // prepareError value.
            return result;
        }
            state = 6;
            if ($ballerina_strand$.isBlockedOnExtern()) {
                $ballerina_strand$.blockedOnExtern = false;
                if ($ballerina_strand$.panic != null) {
                    BError panic = $ballerina_strand$.panic;
                    $ballerina_strand$.panic = null;
                    throw panic;
                }
            } else {
                // Records the trapped error against the observation started at state 3, before
                // that observation is stopped.
                ObserveUtils.reportError(castTrappedError);
            }
            if ($ballerina_strand$.isYielded()) {
                break l1;
            }
        }
            state = 7;
            if ($ballerina_strand$.isBlockedOnExtern()) {
                $ballerina_strand$.blockedOnExtern = false;
                if ($ballerina_strand$.panic != null) {
                    BError panic = $ballerina_strand$.panic;
                    $ballerina_strand$.panic = null;
                    throw panic;
                }
            } else {
                // Observation is stopped on this failure path too, and only then is the trapped
                // error thrown out of the function.
                ObserveUtils.stopObservation();
            }
            if (!$ballerina_strand$.isYielded()) {
                int n = 8;
                throw trappedError;
            }
        }

        // Reached only through break l1 after a yield. Every local and the current state go into a
        // new frame, and result is returned to the caller.
        preloadJwksToCacheFrame frame = new preloadJwksToCacheFrame();
        frame._0 = result;
        frame._1 = jwksConfig;
        frame._syn0 = jwksConfigProvided;
        frame._2 = cache;
        frame._4 = cacheValue;
        frame._6 = cacheKey;
        frame._7 = (ObjectValue) client;
        frame._8 = (ObjectValue) newClient;
        frame._11 = url;
        frame._13 = urlKey;
        frame._14 = clientConfig;
        frame._16 = clientConfigKey;
        frame._17 = initResult;
        frame._19 = response;
        frame._21 = path;
        // Int flags are stored back as booleans; the restore block turns them into 1 or 0 again.
        frame._23 = isResponse != 0;
        frame._25 = jsonPayload;
        frame._26 = httpResponse;
        frame._29 = isPayloadError != 0;
        frame._31 = failureMessage;
        frame._32 = payloadError;
        frame._33 = payloadErrorObj;
        frame._35 = errorMessageText;
        frame._36 = errorCause;
        frame._39 = jsonPayloadCast;
        frame._42 = keysArray;
        frame._44 = keysElement;
        frame._46 = keysKey;
        frame._47 = keys;
        frame._49 = iterator;
        frame._52 = iteratorObj;
        frame._53 = nextEntry;
        frame._57 = nextResult;
        frame._58 = isEntryMap != 0;
        frame._60 = jwk;
        frame._62 = jwkMap;
        frame._64 = valueKey;
        frame._68 = nextResult2;
        frame._69 = putResult;
        frame._71 = kid;
        frame._72 = kidElement;
        frame._74 = kidKey;
        frame._77 = isPutError != 0;
        frame._79 = putErrorPrefix;
        frame._80 = kidString;
        frame._81 = kidElement2;
        frame._83 = kidKey2;
        frame._84 = putErrorMessage;
        frame._85 = putErrorSuffix;
        frame._86 = putErrorText;
        frame._87 = putError;
        frame._90 = endpointFailureMessage;
        frame._91 = endpointFailure;
        frame.$invocation$observabilityDesugaredBB2$isError = isResponseError != 0;
        frame.$invocation$observabilityDesugaredBB3$castedError = responseError;
        frame.$observabilityDesugaredBB1$trappedError = trappedError;
        frame.$invocation$observabilityDesugaredBB5$isError = isTrappedError != 0;
        frame.$invocation$observabilityDesugaredBB6$castedError = castTrappedError;
        frame.state = state;
        // resumeIndex is incremented after the store, so the next restore reads this frame first.
        $ballerina_strand$.frames[$ballerina_strand$.resumeIndex++] = frame;
        return result;
    }

    /**
     * Copies a decoded JWT payload into the invocation context through up to three
     * setInvocationContext calls. The first passes the literal "jwt", the token and the sub claim.
     * The second passes the customClaims map. The third passes the scope claim split on spaces
     * into a string array. Each call passes only the arguments it sets, marking the rest as not
     * provided. Completed runs return null. Without a customClaims map the function ends after the
     * first call; with a missing, non-string or empty scope it ends after the second.
     */
    public static Object setInvocationContext(Strand $ballerina_strand$, BString authToken, boolean authTokenProvided,
                                              MapValue jwtPayload, boolean jwtPayloadProvided) {
        if ($ballerina_strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        Object subClaim = null;
        BString subKey = null;
        BString subString = null;
        BString subValue = null;
        int isSubNull = 0;
        Object jwtArg = null;
        BString jwtLiteral = null;
        Object tokenArg = null;
        Object subArg = null;
        Object setResult = null;
        Object customClaims = null;
        BString customClaimsKey = null;
        int isCustomClaimsMap = 0;
        MapValue customClaimsMap = null;
        Object setResult2 = null;
        int hasScope = 0;
        MapValue claimsMap = null;
        BString scopeKey = null;
        int hasScopeKey = 0;
        Object scopeValue = null;
        MapValue scopeMap = null;
        BString scopeKey2 = null;
        int hasNonEmptyScope = 0;
        int isScopeString = 0;
        BString scopeString = null;
        BString emptyString = null;
        BString scopeSplitSource = null;
        BString spaceDelimiter = null;
        ArrayValue scopeList = null;
        Object setResult3 = null;
        Object returnValue = null;
        // Set before each call that may yield; 0 starts a fresh run.
        int state = 0;
        // On a resumption, the arguments and all locals are restored from the popped frame before
        // the state dispatch.
        if ($ballerina_strand$.resumeIndex > 0) {
            setInvocationContextFrame frame = (setInvocationContextFrame) $ballerina_strand$.frames[--$ballerina_strand$.resumeIndex];
            returnValue = frame._0;
            authToken = frame._1;
            authTokenProvided = frame._syn0;
            jwtPayload = frame._2;
            jwtPayloadProvided = frame._syn1;
            subClaim = frame._3;
            subKey = frame._6;
            subString = frame._7;
            subValue = frame._8;
            isSubNull = frame._9 ? 1 : 0;
            jwtArg = frame._15;
            jwtLiteral = frame._16;
            tokenArg = frame._17;
            subArg = frame._19;
            setResult = frame._21;
            customClaims = frame._22;
            customClaimsKey = frame._25;
            isCustomClaimsMap = frame._26 ? 1 : 0;
            customClaimsMap = frame._28;
            setResult2 = frame._30;
            hasScope = frame._31 ? 1 : 0;
            claimsMap = frame._32;
            scopeKey = frame._34;
            hasScopeKey = frame._35 ? 1 : 0;
            scopeValue = frame._36;
            scopeMap = frame._37;
            scopeKey2 = frame._39;
            hasNonEmptyScope = frame._41 ? 1 : 0;
            isScopeString = frame._42 ? 1 : 0;
            scopeString = frame._44;
            emptyString = frame._46;
            scopeSplitSource = frame._50;
            spaceDelimiter = frame._52;
            scopeList = frame._53;
            setResult3 = frame._54;
            state = frame.state;
        }

        // Labels l1 to l15 nest in order. Breaking lN continues after lN's closing brace, and
        // break l1 leads to the frame save.
        l1: {
        l2: {
        l3: {
        l4: {
        l5: {
        l6: {
        l7: {
        l8: {
        l9: {
        l10: {
        l11: {
        l12: {
        l13: {
        l14: {
        l15: {
            // A fresh run falls through cases 0 and 1, and both exits of case 1 leave the switch
            // for the first setInvocationContext call. Other states break to the step they resume.
            switch (state) {
                case 0:
                {
                    int n = 0;
                    // Get the subject from the JWT sub claim.
                    subKey = new BmpStringValue("sub");
                    // The sub claim is looked up by key in the payload map.
                    subClaim = jwtPayload.get(subKey);
                    // A sub claim that is nil gives an empty-string subject rather than a failure.
                    isSubNull = TypeChecker.checkIsType(subClaim,
                            BTypes.typeNull) ? 1 : 0;
                }
                case 1:
                {
                    int n = 1;
                    if (isSubNull > 0) {
                        subValue = new BmpStringValue("");
                        int n2 = 2;
                        break;
                    }
                    // Any other sub claim must be a BString, or this cast fails.
                    subValue = (BString) subClaim;
                }
                case 3:
                {
                    int n = 3;
                    break;
                }
                case 2:
                {
                    int n = 2;
                    break;
                }
                case 4:
                    break l15;
                case 5:
                    break l14;
                case 6:
                    break l13;
                case 7:
                    break l12;
                case 8:
                    break l11;
                case 9:
                    break l10;
                case 10:
                    break l8;
                case 11:
                    break l9;
                case 12:
                    break l7;
                case 13:
                    break l6;
                case 14:
                    break l5;
                case 15:
                    break l4;
                case 16:
                    break l3;
                case 17:
                    break l2;
                case 18:
                {
                    int n = 18;
                    int n2 = 20;
                    // States 18 to 20 resume after all work is done and only return the restored
                    // value.
                    return returnValue;
                }
                case 19:
                {
                    int n = 19;
                    int n2 = 20;
                    return returnValue;
                }
                case 20:
                {
                    int n = 20;
                    return returnValue;
                }
                default:
                    break l1;
            }
            // The literal, the token and the subject are each cast to the string-or-nil union
            // before being passed to the first call.
            subString = subValue;
            jwtLiteral = new BmpStringValue("jwt");
            jwtArg = TypeChecker.checkCast(
                    jwtLiteral, new BUnionType(
                            new BType[] {
                                    BTypes.typeString,
                                    BTypes.typeNull },
                            7, true));
            tokenArg = TypeChecker.checkCast(
                    authToken, new BUnionType(
                            new BType[] {
                                    BTypes.typeString,
                                    BTypes.typeNull },
                            7, true));
            subArg = TypeChecker.checkCast(
                    subString, new BUnionType(
                            new BType[] {
                                    BTypes.typeString,
                                    BTypes.typeNull },
                            7, true));
        }
            state = 4;
            // Sets the first three arguments and leaves the last two unset. state 4 makes a
            // resumed run repeat this call.
            setResult = invocation_context.setInvocationContext(
                    $ballerina_strand$, jwtArg,
                    true, tokenArg, true,
                    subArg, true,
                    null, false,
                    null, false);
            if ($ballerina_strand$.isYielded()) {
                break l1;
            }
            // Add custom claims to the runtime.
            customClaimsKey = new BmpStringValue(
                    "customClaims");
            // The customClaims entry is read from the same payload map as sub.
            customClaims = jwtPayload.get(
                    customClaimsKey);
            // customClaims must be a map of json for the function to go further. Any other value
            // ends the function with null after the first call.
            isCustomClaimsMap = TypeChecker.checkIsType(
                    customClaims, new BMapType(
                            BTypes.typeJSON, false)) ? 1 : 0;
        }
            int n = 5;
            // Without a customClaims map, the claims and scope steps are skipped entirely.
            if (isCustomClaimsMap <= 0) {
                int n2 = 18;
                int n3 = 20;
                return null;
            }
            customClaimsMap =
                    (MapValue) customClaims;
        }
            state = 6;
            // The second call passes only the claims map, as the fifth argument.
            setResult2 = invocation_context.setInvocationContext(
                    $ballerina_strand$,
                    null, false,
                    null, false,
                    null, false,
                    null, false,
                    customClaimsMap, true);
            if ($ballerina_strand$.isYielded()) {
                break l1;
            }
            // The same customClaims value is read again as claimsMap for the scope lookup.
            claimsMap = (MapValue) customClaims;
            scopeKey = new BmpStringValue("scope");
        }
            state = 7;
            // lang.map hasKey can yield, so state 7 is set first and its boolean result is kept as
            // a 1 or 0 flag.
            hasScopeKey = map.hasKey($ballerina_strand$,
                    claimsMap, true, scopeKey, true) ? 1 : 0;
            if ($ballerina_strand$.isYielded()) {
                break l1;
            }
            hasScope = hasScopeKey;
        }
            int n = 8;
            // Add scopes to the invocation context, if scopes key present in the JWT scope claim.
            if (hasScope <= 0) {
                // With no scope key, break l2 goes straight to returning null.
                break l2;
            }
            // Get the scope, if the scope key is a string.
            scopeMap = (MapValue) customClaims;
            scopeKey2 = new BmpStringValue("scope");
            scopeValue = scopeMap.get(scopeKey2);
            // Only a string scope can be split; a scope of any other json type leaves
            // isScopeString 0.
            isScopeString = TypeChecker.checkIsType(scopeValue,
                    BTypes.typeString) ? 1 : 0;
        }
            int n = 9;
            if (isScopeString > 0) {
                scopeString = (BString) scopeValue;
                emptyString = new BmpStringValue("");
                // An empty scope string counts as no scope, so "" skips the split and the third
                // call.
                hasNonEmptyScope = !TypeChecker.isEqual(
                        scopeString, emptyString) ? 1 : 0;
                break l8;
            }
            // A non-string scope is handled like an empty one.
            hasNonEmptyScope = 0;
        }
            int n = 11;
            break l7;
        }
            int n = 10;
        }
            int n = 12;
            // The non-string and empty cases both break l3 and return null without the third call.
            if (hasNonEmptyScope <= 0) {
                break l3;
            }
            // Split the scope string with space literal to get scope array.
            scopeSplitSource = (BString) scopeValue;
            spaceDelimiter = new BmpStringValue(" ");
        }
            state = 13;
            // Splits on a single space, so a scope of "read write" gives the list ["read",
            // "write"].
            scopeList = natives.split(
                    $ballerina_strand$, scopeSplitSource,
                    true, spaceDelimiter, true);
            if ($ballerina_strand$.isYielded()) {
                break l1;
            }
        }
            state = 14;
            // The third call passes only the scope list, as the fourth argument.
            setResult3 = invocation_context.setInvocationContext(
                    $ballerina_strand$, null,
                    false, null, false,
                    null, false, scopeList, true,
                    null, false);
            if ($ballerina_strand$.isYielded()) {
                break l1;
            }
        }
            int n = 15;
        }
            int n = 16;
        }
            int n = 17;
            // On a completed run, null is the function's result.
            returnValue = null;
            int n2 = 18;
            int n3 = 20;
            return returnValue;
        }

        // Saved only after a yield; the recorded state tells the next run which call to repeat.
        setInvocationContextFrame frame = new setInvocationContextFrame();
        frame._0 = returnValue;
        frame._1 = authToken;
        frame._syn0 = authTokenProvided;
        frame._2 = jwtPayload;
        frame._syn1 = jwtPayloadProvided;
        frame._3 = subClaim;
        frame._6 = subKey;
        frame._7 = subString;
        frame._8 = subValue;
        frame._9 = isSubNull != 0;
        frame._15 = jwtArg;
        frame._16 = jwtLiteral;
        frame._17 = tokenArg;
        frame._19 = subArg;
        frame._21 = setResult;
        frame._22 = customClaims;
        frame._25 = customClaimsKey;
        frame._26 = isCustomClaimsMap != 0;
        frame._28 = customClaimsMap;
        frame._30 = setResult2;
        frame._31 = hasScope != 0;
        frame._32 = claimsMap;
        frame._34 = scopeKey;
        frame._35 = hasScopeKey != 0;
        frame._36 = scopeValue;
        frame._37 = scopeMap;
        frame._39 = scopeKey2;
        frame._41 = hasNonEmptyScope != 0;
        frame._42 = isScopeString != 0;
        frame._44 = scopeString;
        frame._46 = emptyString;
        frame._50 = scopeSplitSource;
        frame._52 = spaceDelimiter;
        frame._53 = scopeList;
        frame._54 = setResult3;
        frame.state = state;
        $ballerina_strand$.frames[$ballerina_strand$.resumeIndex++] = frame;
        return returnValue;
    }

    /**
     * Builds a new map of any with one entry, "ballerina/lang.annotations:1.0.0:tainted" set to
     * true, and returns it. Nothing here yields, so a fresh run reaches the final return through
     * cases 0 and 1. typedesc, taintedKey, taintedResult and flag are only carried through frames.
     */
    public static MapValue $annot_func$1(Strand $ballerina_strand$) {
        if ($ballerina_strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString taintedKey = null;
        Object taintedResult = null;
        boolean flag = false;
        Object taintedValue = null;
        int state = 0;
        if ($ballerina_strand$.resumeIndex > 0) {
            $annot_func$1Frame frame = ($annot_func$1Frame) $ballerina_strand$.frames[--$ballerina_strand$.resumeIndex];
            taintedValue = frame._0;
            typedesc = frame._1;
            taintedKey = frame._3;
            taintedResult = frame._4;
            flag = frame._5;
            state = frame.state;
        }

        switch (state) {
            case 0:
            {
                int n = 0;
                // A new typedesc and map are created on every fresh run.
                TypedescValue annotationType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                        new MapValue[0]);
                BmpStringValue annotationKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean tainted = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotationKey, tainted);
                taintedValue = annotationType.instantiate($ballerina_strand$, entries);
            }
            case 1:
            {
                int n = 1;
                break;
            }
            case 2:
            {
                int n = 2;
                break;
            }
            case 3:
                break;
            default:
            {
                $annot_func$1Frame frame = new $annot_func$1Frame();
                frame._0 = (MapValue) taintedValue;
                frame._1 = typedesc;
                frame._3 = taintedKey;
                frame._4 = taintedResult;
                frame._5 = flag;
                frame.state = state;
                $ballerina_strand$.frames[$ballerina_strand$.resumeIndex++] = frame;
                return (MapValue) taintedValue;
            }
        }
        int n = 3;
        return (MapValue) taintedValue;
    }

    /**
     * Builds a map of any whose single entry "$returns$" holds the map from $annot_func$1, and
     * returns it. State 1 is set before that inner call, so if it yields, a resumed run restores
     * typedesc and returnsKey from the frame and calls it again.
     */
    public static MapValue $annot_func$0(Strand $ballerina_strand$) {
        if ($ballerina_strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue taintedMap = null;
        Object result = null;
        int state = 0;
        if ($ballerina_strand$.resumeIndex > 0) {
            $annot_func$0Frame frame = ($annot_func$0Frame) $ballerina_strand$.frames[--$ballerina_strand$.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            taintedMap = frame._4;
            state = frame.state;
        }

        switch (state) {
            case 0:
            {
                int n = 0;
                typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                        new MapValue[0]);
                returnsKey = new BmpStringValue("$returns$");
            }
            case 1:
            {
                state = 1;
                // A yield here breaks out of the switch to the frame save below, returning a
                // result that is not yet built.
                taintedMap = $annot_func$1($ballerina_strand$);
                if ($ballerina_strand$.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, taintedMap);
                result = typedesc.instantiate($ballerina_strand$, entries);
            }
            case 2:
            {
                int n = 2;
                int n2 = 4;
                // States 2 to 4 only return the result restored from the frame.
                return (MapValue) result;
            }
            case 3:
            {
                int n = 3;
                int n2 = 4;
                return (MapValue) result;
            }
            case 4:
            {
                int n = 4;
                return (MapValue) result;
            }
            // An unknown state skips straight to saving a frame.
            default:
                break;
        }

        $annot_func$0Frame frame = new $annot_func$0Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = taintedMap;
        frame.state = state;
        $ballerina_strand$.frames[$ballerina_strand$.resumeIndex++] = frame;
        return (MapValue) result;
    }

    /**
     * Builds the same single-entry tainted map as $annot_func$1 and returns it on a fresh run
     * after cases 0 and 1.
     */
    public static MapValue $annot_func$18(Strand $ballerina_strand$) {
        if ($ballerina_strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString taintedKey = null;
        Object taintedResult = null;
        boolean flag = false;
        Object taintedValue = null;
        int state = 0;
        if ($ballerina_strand$.resumeIndex > 0) {
            $annot_func$18Frame frame = ($annot_func$18Frame) $ballerina_strand$.frames[--$ballerina_strand$.resumeIndex];
            taintedValue = frame._0;
            typedesc = frame._1;
            taintedKey = frame._3;
            taintedResult = frame._4;
            flag = frame._5;
            state = frame.state;
        }

        switch (state) {
            case 0:
            {
                int n = 0;
                TypedescValue annotationType = new TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                        new MapValue[0]);
                BmpStringValue annotationKey = new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted");
                Boolean tainted = true;
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(annotationKey, tainted);
                taintedValue = annotationType.instantiate($ballerina_strand$, entries);
            }
            case 1:
            {
                int n = 1;
                break;
            }
            case 2:
            {
                int n = 2;
                break;
            }
            case 3:
                break;
            default:
            {
                $annot_func$18Frame frame = new $annot_func$18Frame();
                frame._0 = (MapValue) taintedValue;
                frame._1 = typedesc;
                frame._3 = taintedKey;
                frame._4 = taintedResult;
                frame._5 = flag;
                frame.state = state;
                $ballerina_strand$.frames[$ballerina_strand$.resumeIndex++] = frame;
                return (MapValue) taintedValue;
            }
        }
        int n = 3;
        return (MapValue) taintedValue;
    }

    /**
     * Works like $annot_func$0 but nests the map from $annot_func$18 under "$returns$". State 1 is
     * set before that call so a resumed run repeats it.
     */
    public static MapValue $annot_func$17(Strand $ballerina_strand$) {
        if ($ballerina_strand$.cancel) {
            throw BallerinaErrors.createCancelledFutureError();
        }
        TypedescValue typedesc = null;
        BString returnsKey = null;
        MapValue taintedMap = null;
        Object result = null;
        int state = 0;
        if ($ballerina_strand$.resumeIndex > 0) {
            $annot_func$17Frame frame = ($annot_func$17Frame) $ballerina_strand$.frames[--$ballerina_strand$.resumeIndex];
            result = frame._0;
            typedesc = frame._1;
            returnsKey = frame._3;
            taintedMap = frame._4;
            state = frame.state;
        }

        switch (state) {
            case 0:
            {
                int n = 0;
                typedesc = new TypedescValueImpl(new BMapType(BTypes.typeAny, false),
                        new MapValue[0]);
                returnsKey = new BmpStringValue("$returns$");
            }
            case 1:
            {
                state = 1;
                // On a yield, the switch is left and a frame with state 1 is pushed below.
                taintedMap = $annot_func$18($ballerina_strand$);
                if ($ballerina_strand$.isYielded()) {
                    break;
                }
                MappingInitialValueEntry[] entries = new MappingInitialValueEntry[1];
                entries[0] = new MappingInitialValueEntry.KeyValueEntry(returnsKey, taintedMap);
                result = typedesc.instantiate($ballerina_strand$, entries);
            }
            case 2:
            {
                int n = 2;
                int n2 = 4;
                return (MapValue) result;
            }
            case 3:
            {
                int n = 3;
                int n2 = 4;
                return (MapValue) result;
            }
            case 4:
            {
                int n = 4;
                return (MapValue) result;
            }
            default:
                break;
        }

        // Frame save for the yield path; result has not been built yet at this point.
        $annot_func$17Frame frame = new $annot_func$17Frame();
        frame._0 = (MapValue) result;
        frame._1 = typedesc;
        frame._3 = returnsKey;
        frame._4 = taintedMap;
        frame.state = state;
        $ballerina_strand$.frames[$ballerina_strand$.resumeIndex++] = frame;
        return (MapValue) result;
    }
}
