// Stand-in for com.google.firebase.appcheck.internal.DefaultTokenRefresher (Firebase App Check),
// which can't be had here: only a, the failure callback of a token fetch, which backs the next
// refresh off as the real one does (30 s, then doubling up to 16 min), and b, a scheduled refresh,
// whose token fetch fails as no App Check provider is reached from here. Nothing is scheduled.
package com.google.firebase.appcheck.internal;

public class DefaultTokenRefresher {
    private static final long UNSET_DELAY = -1;
    private static final long INITIAL_DELAY_SECONDS = 30;
    private static final long MAX_DELAY_SECONDS = 16 * 60;

    public long delayAfterFailureSeconds = UNSET_DELAY;

    public static void a(DefaultTokenRefresher refresher, Exception e) {
        long delay = refresher.delayAfterFailureSeconds;
        refresher.delayAfterFailureSeconds = delay == UNSET_DELAY ? INITIAL_DELAY_SECONDS : Math.min(delay * 2, MAX_DELAY_SECONDS);
    }

    public static void b(DefaultTokenRefresher refresher) {
        a(refresher, new IllegalStateException("No App Check provider is reachable."));
    }
}
