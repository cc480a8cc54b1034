// Stand-in for the language runtime's array value.
package org.ballerinalang.jvm.values;

import java.util.ArrayList;

/**
 * Stand-in for the runtime's array value: its members in order.
 */
public class ArrayValue extends ArrayList<Object> {
}
