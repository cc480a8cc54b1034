/*
 * Holds the live locals of a setInvocationContext call that yielded. SetInvocationContextTest
 * shows that a strand already marked yielded leaves this object in strand.frames[0] with
 * resumeIndex 1. The resumed call is given an empty payload, yet the strand ends with exactly the
 * context the full payload gives.
 */
package ballerina.jwt._1_0_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals and state of a suspended {@code setInvocationContext} call.
 */
public class setInvocationContextFrame {

    public Object _0;
    public Object _3;
    public Object _15;
    public Object _17;
    public Object _19;
    public Object _21;
    public Object _22;
    public Object _30;
    public Object _36;
    public Object _54;
    public BString _1;
    public BString _6;
    public BString _7;
    public BString _8;
    public BString _16;
    public BString _25;
    public BString _34;
    public BString _39;
    public BString _44;
    public BString _46;
    public BString _50;
    public BString _52;
    public boolean _syn0;
    public boolean _syn1;
    public boolean _9;
    public boolean _26;
    public boolean _31;
    public boolean _35;
    public boolean _41;
    public boolean _42;
    public MapValue _2;
    public MapValue _28;
    public MapValue _32;
    public MapValue _37;
    public ArrayValue _53;
    public int state;
}
