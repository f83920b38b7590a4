// Stand-in for com.google.firebase.perf.util.Timer (Firebase Performance Monitoring), which can't
// be had here: the wall-clock time it was made at, moved on by the monotonic clock since.
package com.google.firebase.perf.util;

import java.util.concurrent.TimeUnit;

public class Timer {
    private final long wallClockMicros;
    private final long highResTimeNanos;

    public Timer() {
        wallClockMicros = TimeUnit.MILLISECONDS.toMicros(System.currentTimeMillis());
        highResTimeNanos = System.nanoTime();
    }

    public long getCurrentTimestampMicros() {
        return wallClockMicros + TimeUnit.NANOSECONDS.toMicros(System.nanoTime() - highResTimeNanos);
    }
}
