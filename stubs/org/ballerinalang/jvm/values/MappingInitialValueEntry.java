// Stand-in for the language runtime's entry of a mapping constructor.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.values.api.BInitialValueEntry;

/**
 * Stand-in for an entry of a mapping constructor.
 */
public abstract class MappingInitialValueEntry implements BInitialValueEntry {

    /**
     * A key with its value.
     */
    public static class KeyValueEntry extends MappingInitialValueEntry {

        public final Object key;
        public final Object value;

        public KeyValueEntry(Object key, Object value) {
            this.key = key;
            this.value = value;
        }
    }
}
