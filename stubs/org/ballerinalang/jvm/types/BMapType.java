// Stand-in for the language runtime's map type.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.MapValue;

/**
 * Stand-in for the map type map&lt;T&gt;: maps whose values are all T.
 */
public class BMapType extends BType {

    public BMapType(BType constraint, boolean readonly) {
        super("map<" + constraint + ">",
                value -> value instanceof MapValue
                        && ((MapValue) value).values().stream().allMatch(constraint::isInstance));
    }
}
