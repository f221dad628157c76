package com.google.firebase.database;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

/** Stand-in for a Firebase Realtime Database snapshot: one value of the JSON tree. */
public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The children in key order. */
    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof JSONObject) {
            TreeSet<String> keys = new TreeSet<>();
            for (Iterator<String> it = ((JSONObject) value).keys(); it.hasNext(); ) {
                keys.add(it.next());
            }
            for (String key : keys) {
                children.add(child(key));
            }
        }
        return children;
    }

    public DataSnapshot child(String path) {
        // A path with slashes is looked up as one key, unlike Firebase, which descends through it.
        return new DataSnapshot(value instanceof JSONObject ? ((JSONObject) value).opt(path) : null);
    }

    /** A String, Long, Double or Boolean, or null where there is no value. */
    public Object getValue() {
        if (value instanceof Integer) {
            return ((Integer) value).longValue();
        }
        // A node with children gives a JSONObject, unlike Firebase, which gives a Map.
        return value == JSONObject.NULL ? null : value;
    }
}
