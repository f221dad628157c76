package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for the Firebase Realtime Database client and its server: one JSON tree, loaded at first
 * use from the file that the system property "firebase.database.file" names (empty without one).
 */
public class FirebaseDatabase {

    private static FirebaseDatabase instance;

    final JSONObject root;
    final Map<String, List<ValueEventListener>> listeners = new HashMap<>();
    final Handler mainHandler = new Handler(Looper.getMainLooper());

    private FirebaseDatabase(JSONObject root) {
        this.root = root;
    }

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            String file = System.getProperty("firebase.database.file");
            try {
                instance = new FirebaseDatabase(file == null ? new JSONObject()
                        : new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)));
            } catch (IOException | JSONException e) {
                throw new IllegalStateException("Cannot load the database file " + file, e);
            }
        }
        return instance;
    }

    /**
     * Unlike Firebase, which reads slashes as nested children and throws DatabaseException on
     * invalid path characters, this stub takes the path unchecked as one key of the root.
     */
    public DatabaseReference getReference(String path) {
        if (!listeners.containsKey(path)) {
            listeners.put(path, new ArrayList<ValueEventListener>());
        }
        return new DatabaseReference(this, path);
    }
}
