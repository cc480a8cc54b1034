// Stand-in for the cache module's types.
package ballerina.cache._2_0_0;

import org.ballerinalang.jvm.types.BErrorType;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.types.BType;

/**
 * Stand-in for the cache module's types: the cache object and its error.
 */
public class ___init {

    public static final BType $type$Cache = new BObjectType("cache:Cache");
    public static final BType $type$CacheError = new BErrorType("cache:CacheError");
}
