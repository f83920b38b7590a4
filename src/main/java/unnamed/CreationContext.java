/*
 * Holds in final fields the application context, a wall-time clock, an uptime clock and a backend
 * name, which are passed together to a backend factory.
 */
package unnamed;

import android.content.Context;

/** datatransport's CreationContext: what a backend factory makes a backend from. */
public final class CreationContext {
    public final Context applicationContext;
    public final EventClock wallClock;
    public final UptimeClock monotonicClock;
    public final String backendName;

    public CreationContext(Context applicationContext, EventClock wallClock, UptimeClock monotonicClock, String backendName) {
        this.applicationContext = applicationContext;
        this.wallClock = wallClock;
        this.monotonicClock = monotonicClock;
        this.backendName = backendName;
    }
}
