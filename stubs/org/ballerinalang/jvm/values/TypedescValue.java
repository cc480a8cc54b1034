// Stand-in for the language runtime's type descriptor value.
package org.ballerinalang.jvm.values;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.api.BInitialValueEntry;

/**
 * Stand-in for the runtime's type descriptor value, which builds values of its type.
 */
public interface TypedescValue {

    Object instantiate(Strand strand, BInitialValueEntry[] initialValues);
}
