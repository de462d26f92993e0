/*
 * Checks that JsonExclusion yields a Gson that leaves out the fields named when it is built, and
 * keeps every field in declaration order when none is named.
 */
package com.raldatec.xw.bean;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class JsonExclusionTest {
    static class Row {
        String name = "n";
        String token = "t";
        int age = 3;
    }

    @Test
    public void namedFieldsAreLeftOut() {
        assertEquals("{\"name\":\"n\"}", new JsonExclusion("token", "age").buildGson().toJson(new Row()));
        assertEquals("{\"name\":\"n\",\"token\":\"t\",\"age\":3}", new JsonExclusion().buildGson().toJson(new Row()));
    }
}
