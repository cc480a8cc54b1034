/*
 * Checks that $annot_func$0 and $annot_func$17 both return one map: $returns$ mapped to a map that
 * sets the lang.annotations tainted annotation to true.
 */
package ballerina.jwt._1_0_0;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Map;

import org.ballerinalang.jvm.scheduling.Strand;
import org.ballerinalang.jvm.values.BmpStringValue;
import org.junit.jupiter.api.Test;

/**
 * The annotation builders of the module.
 */
class AnnotationTest {

    @Test
    void bothBuildersReturnTheTaintedReturnsAnnotation() {
        Map<Object, Object> expected = Map.of(new BmpStringValue("$returns$"),
                Map.of(new BmpStringValue("ballerina/lang.annotations:1.0.0:tainted"), true));
        // Each call gets a fresh Strand, so neither result can rest on state left by the other.
        assertEquals(expected, inbound_jwt_auth_provider.$annot_func$0(new Strand()));
        assertEquals(expected, inbound_jwt_auth_provider.$annot_func$17(new Strand()));
    }
}
