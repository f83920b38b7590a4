package unnamed

import java.io.Serializable

/** A mutable flag shared by the player's channel-browser listeners: true in playlist mode. */
class BooleanFlag : Serializable {
    /**
     * A plain field on a shared object, so a change made by one listener is seen by every listener
     * holding it.
     */
    @JvmField var value = false
}
