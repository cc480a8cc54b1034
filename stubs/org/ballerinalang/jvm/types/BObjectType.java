// Stand-in for the language runtime's object type.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.ObjectValue;

/**
 * Stand-in for an object type: only the objects created with it belong to it.
 */
public class BObjectType extends BType {

    public BObjectType(String name) {
        super(name, null);
    }

    @Override
    public boolean isInstance(Object value) {
        return value instanceof ObjectValue && ((ObjectValue) value).getType() == this;
    }
}
