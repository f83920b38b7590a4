// Stand-in for com.google.firebase.perf.session.gauges.CpuGaugeCollector (Firebase Performance
// Monitoring), which can't be had here: only a and b, the scheduled jobs that take one CPU reading
// (a at the collection rate, b once). A reading here keeps only its time; no CPU time is read.
package com.google.firebase.perf.session.gauges;

import com.google.firebase.perf.util.Timer;

import java.util.concurrent.ConcurrentLinkedQueue;

public class CpuGaugeCollector {
    public final ConcurrentLinkedQueue<Long> cpuMetricReadingTimesMicros = new ConcurrentLinkedQueue<>();

    public static void a(CpuGaugeCollector collector, Timer referenceTime) {
        collector.cpuMetricReadingTimesMicros.add(referenceTime.getCurrentTimestampMicros());
    }

    public static void b(CpuGaugeCollector collector, Timer referenceTime) {
        collector.cpuMetricReadingTimesMicros.add(referenceTime.getCurrentTimestampMicros());
    }
}
