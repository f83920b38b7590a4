package unnamed

import android.content.Context

/** datatransport's CreationContextFactory. */
class ContextFactory(
    @JvmField val context: Context,
    @JvmField val eventClock: EventClock,
    @JvmField val uptimeClock: UptimeClock,
    @JvmField val mask: Int,
    @JvmField val flag: Boolean,
)
