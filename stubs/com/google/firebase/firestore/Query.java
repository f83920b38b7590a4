// Stand-in for com.google.firebase.firestore.Query (Cloud Firestore), which can't be had here:
// only e, the snapshot listener that passes a view snapshot on to the user's listener, or the error
// alone when there is one. The stand-in has no query snapshot type, so the view snapshot goes on as
// it came.
package com.google.firebase.firestore;

import com.google.firebase.firestore.core.ViewSnapshot;

public class Query {
    public static void e(Query query, EventListener listener, ViewSnapshot snapshot, FirebaseFirestoreException error) {
        if (error != null) {
            listener.onEvent(null, error);
        } else {
            listener.onEvent(snapshot, null);
        }
    }
}
