package com.google.firebase.database;

/** Stand-in for the Firebase Realtime Database's listener of a node. */
public interface ValueEventListener {

    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
