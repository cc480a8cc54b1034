// Stand-in for the cache module's cache: a bounded in-memory map, with no expiry.
package ballerina.cache._2_0_0;

import java.util.LinkedHashMap;
import java.util.Map;

import org.ballerinalang.jvm.BallerinaErrors;
import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;
import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Stand-in for the cache module's cache object, made with a capacity. {@code put(key, value,
 * maxAge)} stores the value, or returns a CacheError when the cache is full and the key is new;
 * {@code get(key)} and {@code keys()} read it back.
 */
public class $value$Cache extends ObjectValue {

    private final long capacity;
    private final Map<Object, Object> entries = new LinkedHashMap<>();

    public $value$Cache(long capacity) {
        super((BObjectType) ___init.$type$Cache);
        this.capacity = capacity;
    }

    @Override
    public Object call(Strand strand, String name, Object[] args) {
        switch (name) {
            case "put":
                // A full cache refuses a new key with a CacheError here, whereas cache:Cache
                // evicts entries to make room; maxAge is never read, so nothing expires.
                if (entries.size() >= capacity && !entries.containsKey(args[0])) {
                    return BallerinaErrors.createError(___init.$type$CacheError,
                            "Cache is full: no room for the key " + args[0], null);
                }
                entries.put(args[0], args[2]);
                return null;
            case "get":
                return entries.get(args[0]);
            case "keys":
                ArrayValue keys = new ArrayValue();
                keys.addAll(entries.keySet());
                return keys;
            default:
                throw BallerinaErrors.createError(null, "No method " + name + " on cache:Cache", null);
        }
    }
}
