/*
 * Runnable that stores a collector, a Timer and a kind code. When run, it calls one of two static
 * collector methods, passing the same collector and timer to either one.
 */
package unnamed;

import com.google.firebase.perf.session.gauges.CpuGaugeCollector;
import com.google.firebase.perf.util.Timer;

public final class CpuGaugeRunnable implements Runnable {
    public final int kind;
    public final CpuGaugeCollector collector;
    public final Timer timer;

    public CpuGaugeRunnable(CpuGaugeCollector cpuGaugeCollector, Timer timer, int kind) {
        this.kind = kind;
        this.collector = cpuGaugeCollector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        // Kind 0 selects the first method, and every other value, negatives included, selects the
        // second.
        switch (this.kind) {
            case 0:
                CpuGaugeCollector.a(this.collector, this.timer);
                return;
            default:
                CpuGaugeCollector.b(this.collector, this.timer);
                return;
        }
    }
}
