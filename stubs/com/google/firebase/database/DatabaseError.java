package com.google.firebase.database;

/** Stand-in for a Firebase Realtime Database error; this stand-in raises none. */
public class DatabaseError {
}
