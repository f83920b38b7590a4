/*
 * Holds shared-flow subscriber slots; freeSlot, under this object's lock, decrements
 * subscriptionCount, resets replayIndex at zero subscribers and clears the slot's pending value.
 */
package unnamed

abstract class SharedFlowBase {
    @JvmField
    var slots: Array<SharedFlowSlot?>? = null
    @JvmField
    var subscriptionCount: Int = 0
    @JvmField
    var replayIndex: Int = 0

    fun freeSlot(oldSlot: SharedFlowSlot?) {
        synchronized(this) {
            subscriptionCount--;
            if (subscriptionCount == 0) {
                replayIndex = 0;
            }
            (oldSlot as SharedFlowSlot).pending.set(null);
        }
    }
}
