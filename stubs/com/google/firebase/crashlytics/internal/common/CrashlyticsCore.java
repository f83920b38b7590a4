// Stand-in for com.google.firebase.crashlytics.internal.common.CrashlyticsCore (Firebase
// Crashlytics), which can't be had here: only g and k, the background jobs that keep a key's value
// for the next report, g among the custom keys and k among the internal keys. No report is sent.
package com.google.firebase.crashlytics.internal.common;

import java.util.HashMap;
import java.util.Map;

public class CrashlyticsCore {
    public final Map<String, String> customKeys = new HashMap<>();
    public final Map<String, String> internalKeys = new HashMap<>();

    public static void g(CrashlyticsCore core, String key, String value) {
        synchronized (core) {
            core.customKeys.put(key, value);
        }
    }

    public static void k(CrashlyticsCore core, String key, String value) {
        synchronized (core) {
            core.internalKeys.put(key, value);
        }
    }
}
