// Stand-in for com.google.firebase.perf.config.RemoteConfigManager (Firebase Performance
// Monitoring), which can't be had here: only a, the failure callback of a Remote Config fetch,
// which marks the fetch as never having happened so that the next read fetches again.
package com.google.firebase.perf.config;

public class RemoteConfigManager {
    public static final long FETCH_NEVER_HAPPENED_TIMESTAMP_MS = 0;

    public long lastFetchTimestampMs = FETCH_NEVER_HAPPENED_TIMESTAMP_MS;

    public static void a(RemoteConfigManager manager, Exception e) {
        manager.lastFetchTimestampMs = FETCH_NEVER_HAPPENED_TIMESTAMP_MS;
    }
}
