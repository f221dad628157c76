package com.google.firebase.database;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for a Firebase Realtime Database node (a key of the root). Its listeners get the node's
 * snapshot on the main thread once they are added and again whenever setValue replaces the node,
 * until they are removed.
 */
public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listeners.get(path).add(listener);
        deliver(listener);
        return listener;
    }

    public void removeEventListener(ValueEventListener listener) {
        database.listeners.get(path).remove(listener);
    }

    /** Replaces the node with a value, a Map for a node with children, and tells its listeners. */
    public void setValue(Object value) {
        try {
            database.root.put(path, JSONObject.wrap(value));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        // Only this key's listeners are told; Firebase also tells listeners of paths above and
        // below it.
        for (ValueEventListener listener : database.listeners.get(path)) {
            deliver(listener);
        }
    }

    private void deliver(final ValueEventListener listener) {
        final DataSnapshot snapshot = new DataSnapshot(database.root.opt(path));
        database.mainHandler.post(new Runnable() {
            @Override
            public void run() {
                if (database.listeners.get(path).contains(listener)) {
                    listener.onDataChange(snapshot);
                }
            }
        });
    }
}
