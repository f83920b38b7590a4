// Stand-in for com.google.firebase.firestore.DocumentReference (Cloud Firestore), which can't be
// had here: only d, the snapshot listener that passes a view snapshot on to the user's listener,
// or the error alone when there is one. The stand-in has no document snapshot type, so the view
// snapshot goes on as it came.
package com.google.firebase.firestore;

import com.google.firebase.firestore.core.ViewSnapshot;

public class DocumentReference {
    public static void d(DocumentReference reference, EventListener listener, ViewSnapshot snapshot, FirebaseFirestoreException error) {
        if (error != null) {
            listener.onEvent(null, error);
        } else {
            listener.onEvent(snapshot, null);
        }
    }
}
