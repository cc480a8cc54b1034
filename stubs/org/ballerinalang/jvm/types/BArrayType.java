// Stand-in for the language runtime's array type.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.ArrayValue;

/**
 * Stand-in for the array type T[]: arrays whose members are all T.
 */
public class BArrayType extends BType {

    public BArrayType(BType elementType, int size, boolean readonly) {
        super(elementType + "[]",
                value -> value instanceof ArrayValue
                        && ((ArrayValue) value).stream().allMatch(elementType::isInstance));
    }
}
