// Stand-in for the language runtime's string value interface.
package org.ballerinalang.jvm.values.api;

/**
 * Stand-in for the runtime's string value.
 */
public interface BString {

    String getValue();

    BString concat(BString other);
}
