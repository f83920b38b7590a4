package unnamed

abstract class JobNode : LockFreeNode(), Refreshable, Incomplete {
    lateinit var job: CoroutineJob

    final override fun b(): HandlerList? = null

    /**
     * When the job's state is this node alone, it is swapped for the empty active state. Another
     * single node is left alone, and a lost swap re-reads the state.
     */
    final override fun c() {
        val parent = job
        while (true) {
            val state = CoroutineJob.stateUpdater.get(parent)
            if (state !is JobNode) {
                // the job still holds a handler list: unlink this node from it
                if (state is Incomplete && state.b() != null) {
                    while (true) {
                        val next = LockFreeNode.nextUpdater.get(this)
                        // Already removed or self-linked means there is nothing to unlink.
                        if (next is RemovedMarker) {
                            return
                        }
                        if (next === this) {
                            return
                        }
                        val nextNode = next as LockFreeNode
                        // The marker is stored on the next node so later attempts reuse it.
                        var removed = LockFreeNode.removedRefUpdater.get(nextNode) as RemovedMarker?
                        if (removed == null) {
                            removed = RemovedMarker(nextNode)
                            LockFreeNode.removedRefUpdater.set(nextNode, removed)
                        }
                        // Pointing next at the marker logically deletes this node. A lost swap
                        // re-reads next.
                        if (LockFreeNode.nextUpdater.compareAndSet(this, next, removed)) {
                            nextNode.fixPrevLinks()
                            return
                        }
                    }
                }
                return
            }
            if (state !== this) {
                return
            }
            if (CoroutineJob.stateUpdater.compareAndSet(parent, state, JobStates.emptyActive)) {
                return
            }
        }
    }

    open val parent: JobHandle
        get() = job

    /**
     * Always true.
     */
    final override val isActive: Boolean
        get() = true

    final override fun toString(): String {
        return javaClass.simpleName + "@" + Platform.getHexAddress(this) + "[job@" + Platform.getHexAddress(job) + "]"
    }

    abstract fun j(): Boolean

    abstract fun k(cause: Throwable?)
}
