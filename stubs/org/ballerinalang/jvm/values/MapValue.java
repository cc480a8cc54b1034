// Stand-in for the language runtime's map value.
package org.ballerinalang.jvm.values;

import java.util.LinkedHashMap;

/**
 * Stand-in for the runtime's map value: a plain map that keeps the order of its keys.
 */
public class MapValue extends LinkedHashMap<Object, Object> {
}
