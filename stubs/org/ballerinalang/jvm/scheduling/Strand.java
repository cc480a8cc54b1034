// Stand-in for the language runtime's strand: only the members that the module calls.
package org.ballerinalang.jvm.scheduling;

import org.ballerinalang.jvm.values.api.BError;

/**
 * Stand-in for the runtime's strand: the state one logical thread of calls runs on. Nothing here
 * suspends by itself; whoever suspends the strand sets {@link #yielded} and clears it before
 * calling the function again.
 */
public class Strand {

    public boolean cancel;
    public Object[] frames = new Object[100];
    public int resumeIndex;
    public BError panic;
    public boolean blockedOnExtern;
    public boolean yielded;

    public boolean isBlockedOnExtern() {
        return blockedOnExtern;
    }

    public boolean isYielded() {
        return yielded;
    }
}
