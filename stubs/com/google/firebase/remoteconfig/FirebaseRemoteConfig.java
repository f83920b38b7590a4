// Stand-in for com.google.firebase.remoteconfig.FirebaseRemoteConfig (Firebase Remote Config),
// which can't be had here: the values come from the local JSON object file named by the system
// property firebase.remoteconfig.file (read when the instance is made and again by
// fetchAndActivate); a key it lacks, or no file, gives the static defaults "", 0 and false.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class FirebaseRemoteConfig {
    public static final String FILE_PROPERTY = "firebase.remoteconfig.file";

    private static FirebaseRemoteConfig instance;

    private Map<String, String> active;

    private FirebaseRemoteConfig(Map<String, String> active) {
        this.active = active;
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            Map<String, String> values;
            try {
                values = read();
            } catch (IOException | JSONException e) {
                values = Collections.emptyMap();
            }
            instance = new FirebaseRemoteConfig(values);
        }
        return instance;
    }

    /** Reads the file again; true when that changed the active values. A failed read keeps them. */
    public Task<Boolean> fetchAndActivate() {
        Map<String, String> fetched;
        try {
            fetched = read();
        } catch (IOException | JSONException e) {
            return Tasks.forException(e);
        }
        synchronized (this) {
            boolean changed = !fetched.equals(active);
            active = fetched;
            return Tasks.forResult(changed);
        }
    }

    public synchronized String getString(String key) {
        String value = active.get(key);
        return value != null ? value : "";
    }

    public synchronized long getLong(String key) {
        String value = active.get(key);
        if (value != null) {
            try {
                return Long.parseLong(value.trim());
            } catch (NumberFormatException ignored) {
            }
        }
        return 0L;
    }

    public synchronized boolean getBoolean(String key) {
        String value = active.get(key);
        // Only "true" counts here. The real getBoolean also takes 1, t, yes, y and on, in any
        // case.
        return value != null && value.trim().equalsIgnoreCase("true");
    }

    private static Map<String, String> read() throws IOException, JSONException {
        String file = System.getProperty(FILE_PROPERTY);
        if (file == null || file.isEmpty()) {
            return Collections.emptyMap();
        }
        JSONObject json = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        Map<String, String> values = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            Object value = json.get(key);
            if (value != JSONObject.NULL) {
                values.put(key, String.valueOf(value));
            }
        }
        return values;
    }
}
