/*
 * Snapshot of the locals a preloadJwksToCache call has live when it yields, so the call can carry
 * on where it stopped. PreloadJwksToCacheTest shows the use. A put on the cache sets the strand's
 * yielded flag, and this object then sits in strand.frames[0] with resumeIndex 1. Calling again on
 * that strand finishes the key loop and stores k2. The numbered slots are grouped by type only;
 * their numbers carry no meaning that the class itself shows.
 */
package ballerina.jwt._1_0_0;

import org.ballerinalang.jvm.values.ArrayValue;
import org.ballerinalang.jvm.values.ErrorValue;
import org.ballerinalang.jvm.values.MapValue;
import org.ballerinalang.jvm.values.ObjectValue;
import org.ballerinalang.jvm.values.api.BString;

/**
 * Saved locals and state of a suspended {@code preloadJwksToCache} call.
 */
public class preloadJwksToCacheFrame {

    public Object _0;
    public Object _4;
    public Object _17;
    public Object _19;
    public Object _25;
    public Object _33;
    public Object _36;
    public Object _39;
    public Object _44;
    public Object _53;
    public Object _57;
    public Object _60;
    public Object _68;
    public Object _69;
    public Object _72;
    public Object _81;
    public Object _91;
    public MapValue _1;
    public MapValue _14;
    public MapValue _62;
    public boolean _syn0;
    public boolean _23;
    public boolean _29;
    public boolean _58;
    public boolean _77;
    /**
     * These flags, and the three errors with observability names further down, are saved like any
     * other local, so a resumed call still sees the outcome of the traced calls made before the
     * yield.
     */
    public boolean $invocation$observabilityDesugaredBB2$isError;
    public boolean $invocation$observabilityDesugaredBB5$isError;
    public ObjectValue _2;
    public ObjectValue _7;
    public ObjectValue _8;
    public ObjectValue _26;
    public ObjectValue _49;
    public ObjectValue _52;
    public BString _6;
    public BString _11;
    public BString _13;
    public BString _16;
    public BString _21;
    public BString _31;
    public BString _35;
    public BString _46;
    public BString _64;
    public BString _71;
    public BString _74;
    public BString _79;
    public BString _80;
    public BString _83;
    public BString _84;
    public BString _85;
    public BString _86;
    public BString _90;
    public ErrorValue _32;
    public ErrorValue _87;
    public ErrorValue $invocation$observabilityDesugaredBB3$castedError;
    public ErrorValue $observabilityDesugaredBB1$trappedError;
    public ErrorValue $invocation$observabilityDesugaredBB6$castedError;
    public ArrayValue _42;
    public ArrayValue _47;
    /**
     * Only values held in a field here are carried from the yielding call to the resumed one, so a
     * local the call needs after a yield has to have a slot in this class.
     */
    public int state;
}
