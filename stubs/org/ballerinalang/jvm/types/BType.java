// Stand-in for the language runtime's type.
package org.ballerinalang.jvm.types;

import java.util.function.Predicate;

/**
 * Stand-in for a type of the runtime: its name and the test of whether a value belongs to it.
 */
public class BType {

    private final String name;
    private final Predicate<Object> members;

    public BType(String name, Predicate<Object> members) {
        this.name = name;
        this.members = members;
    }

    public boolean isInstance(Object value) {
        return members.test(value);
    }

    @Override
    public String toString() {
        return name;
    }
}
