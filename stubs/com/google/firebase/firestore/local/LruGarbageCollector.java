// Stand-in for com.google.firebase.firestore.local.LruGarbageCollector (Cloud Firestore), which
// can't be had here: only GCScheduler.a, one scheduled collection. There is no local Firestore
// store here, so a collection removes nothing; it records that a collection has run (as the real
// scheduler's hasRun) and schedules no further one.
package com.google.firebase.firestore.local;

public class LruGarbageCollector {
    public static class GCScheduler {
        public boolean hasRun;

        public static void a(GCScheduler scheduler) {
            scheduler.hasRun = true;
        }
    }
}
