// Stand-in for com.google.firebase.firestore.EventListener (Cloud Firestore), which can't be had
// here: the listener interface, as the real one.
package com.google.firebase.firestore;

public interface EventListener<T> {
    void onEvent(T value, FirebaseFirestoreException error);
}
