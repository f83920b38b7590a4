// Stand-in for com.google.firebase.firestore.core.ViewSnapshot (Cloud Firestore), which can't be
// had here: only the type, which the code passes on.
package com.google.firebase.firestore.core;

public class ViewSnapshot {
}
