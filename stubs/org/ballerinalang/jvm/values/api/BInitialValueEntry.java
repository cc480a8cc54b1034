// Stand-in for the language runtime's initial value entry of a mapping constructor.
package org.ballerinalang.jvm.values.api;

/**
 * Stand-in for one entry handed to a mapping constructor.
 */
public interface BInitialValueEntry {
}
