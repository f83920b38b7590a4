// Stand-in for com.google.firebase.perf.session.gauges.GaugeManager (Firebase Performance
// Monitoring), which can't be had here: only d and a, the jobs that flush a session's gauges when
// collection starts and stops. There are no gauges to read or endpoint to log to, so a flush keeps
// the session id and process state it was for.
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.v1.ApplicationProcessState;

import java.util.AbstractMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class GaugeManager {
    public final List<Map.Entry<String, ApplicationProcessState>> flushes = new CopyOnWriteArrayList<>();

    public static void d(GaugeManager manager, String sessionId, ApplicationProcessState appState) {
        manager.flushes.add(new AbstractMap.SimpleImmutableEntry<>(sessionId, appState));
    }

    public static void a(GaugeManager manager, String sessionId, ApplicationProcessState appState) {
        manager.flushes.add(new AbstractMap.SimpleImmutableEntry<>(sessionId, appState));
    }
}
