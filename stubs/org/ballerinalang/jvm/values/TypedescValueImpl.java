// Stand-in for the language runtime's type descriptor of a mapping type.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.types.BType;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

/**
 * Stand-in for a type descriptor of a mapping type: instantiating it builds a map from the
 * key-value entries.
 */
public class TypedescValueImpl implements TypedescValue {

    public TypedescValueImpl(BType describingType, MapValue[] closures) {
    }

    @Override
    public Object instantiate(Strand strand, BInitialValueEntry[] initialValues) {
        MapValue map = new MapValue();
        for (BInitialValueEntry entry : initialValues) {
            MappingInitialValueEntry.KeyValueEntry keyValue = (MappingInitialValueEntry.KeyValueEntry) entry;
            map.put(keyValue.key, keyValue.value);
        }
        return map;
    }
}
