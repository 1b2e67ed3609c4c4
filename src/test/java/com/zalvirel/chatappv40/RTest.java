/*
 * Reflects over R's nested classes and asserts that all their public int constants differ, and
 * that each class keeps one upper 16-bit value, beginning 0x7f, shared by no other class.
 */
package com.zalvirel.chatappv40;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.HashSet;
import java.util.Set;
import org.junit.Test;

public class RTest {
    @Test
    public void idsAreUniqueAndEachTypeHasItsOwnUpperBits() throws Exception {
        Set<Integer> ids = new HashSet<>();
        Set<Integer> types = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Integer upper = null;
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                assertTrue(type.getSimpleName() + "." + field.getName(), ids.add(id));
                if (upper == null) {
                    // The first field fixes the class's upper half: 0x7f040001 gives 0x7f04, whose
                    // top byte is 0x7f.
                    upper = id >>> 16;
                    assertEquals(type.getSimpleName(), 0x7f, upper >>> 8);
                    assertTrue(type.getSimpleName(), types.add(upper));
                }
                assertEquals(type.getSimpleName() + "." + field.getName(), (int) upper, id >>> 16);
            }
        }
        // A nested class without fields adds no upper half, so this fails unless each class has
        // one.
        assertEquals(R.class.getDeclaredClasses().length, types.size());
    }
}
