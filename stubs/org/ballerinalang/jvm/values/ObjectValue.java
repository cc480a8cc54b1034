// Stand-in for the language runtime's object value.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BObjectType;

/**
 * Stand-in for the runtime's object value: an instance of an object type whose methods are
 * called by name, with arguments in pairs of a value and a flag saying whether it was supplied.
 */
public abstract class ObjectValue {

    private final BObjectType type;

    protected ObjectValue(BObjectType type) {
        this.type = type;
    }

    public BObjectType getType() {
        return type;
    }

    public abstract Object call(Strand strand, String name, Object[] args);
}
