// Stand-in for the language runtime's named error type.
package org.ballerinalang.jvm.types;

import org.ballerinalang.jvm.values.ErrorValue;

/**
 * Stand-in for a named error type: only the errors created with it belong to it.
 */
public class BErrorType extends BType {

    public BErrorType(String name) {
        super(name, null);
    }

    @Override
    public boolean isInstance(Object value) {
        return value instanceof ErrorValue && ((ErrorValue) value).getType() == this;
    }
}
