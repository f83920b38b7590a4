// Stand-in for com.google.firebase.database.ServerValue (Firebase Realtime Database): the
// placeholder that the in-memory tree replaces with the write's time.
package com.google.firebase.database;

import java.util.Collections;
import java.util.Map;

public class ServerValue {
    public static final Map<String, String> TIMESTAMP = Collections.singletonMap(".sv", "timestamp");

    private ServerValue() {
    }
}
