// Stand-in for com.google.firebase.firestore.ListenerRegistration (Cloud Firestore), which can't be
// had here: the interface, as the real one.
package com.google.firebase.firestore;

public interface ListenerRegistration {
    void remove();
}
