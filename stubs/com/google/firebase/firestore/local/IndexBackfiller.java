// Stand-in for com.google.firebase.firestore.local.IndexBackfiller (Cloud Firestore), which can't be
// had here: only Scheduler.a, one scheduled backfill pass. There is no local Firestore store here,
// so a pass finds no documents to index; it counts the pass and schedules no further one.
package com.google.firebase.firestore.local;

public class IndexBackfiller {
    public static class Scheduler {
        public int passes;

        public static void a(Scheduler scheduler) {
            scheduler.passes++;
        }
    }
}
