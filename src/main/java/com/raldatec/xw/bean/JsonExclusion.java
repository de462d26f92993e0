/*
 * Gson exclusion strategy that drops every field whose Java name exactly matches one of the given
 * keys, in any class, while never skipping a whole class.
 */
package com.raldatec.xw.bean;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

public class JsonExclusion implements ExclusionStrategy {
    private String[] keys;

    public JsonExclusion(String...keys) {
        this.keys = keys;
    }

    @Override
    public boolean shouldSkipField(FieldAttributes f) {
        for(String key : keys) {
            if(key.equals(f.getName())) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean shouldSkipClass(Class<?> clazz) {
        return false;
    }

    public Gson buildGson(){
        // setExclusionStrategies applies to both serialization and deserialization, so listed
        // fields are neither written nor read.
        return new GsonBuilder().setExclusionStrategies(this).create();
    }
}
