// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (Cloud Firestore), which
// can't be had here: only the type, which the code passes on.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
}
