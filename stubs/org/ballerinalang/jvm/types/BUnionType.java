// Stand-in for the language runtime's union type.
package org.ballerinalang.jvm.types;

import java.util.Arrays;
import java.util.stream.Collectors;

/**
 * Stand-in for a union type: values that belong to any of its members.
 */
public class BUnionType extends BType {

    public BUnionType(BType[] memberTypes, int typeFlags, boolean readonly) {
        super(Arrays.stream(memberTypes).map(String::valueOf).collect(Collectors.joining("|")),
                value -> Arrays.stream(memberTypes).anyMatch(member -> member.isInstance(value)));
    }
}
