// Stand-in for the language runtime's string value.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.values.api.BString;

/**
 * Stand-in for the runtime's string value: equal by its text, so it serves as a map key.
 */
public class BmpStringValue implements BString {

    private final String value;

    public BmpStringValue(String value) {
        this.value = value;
    }

    @Override
    public String getValue() {
        return value;
    }

    @Override
    public BString concat(BString other) {
        return new BmpStringValue(value + other.getValue());
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BmpStringValue && value.equals(((BmpStringValue) other).value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public String toString() {
        return value;
    }
}
