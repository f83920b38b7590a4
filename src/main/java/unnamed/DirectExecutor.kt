package unnamed

import java.util.concurrent.Executor

/** Runs each callback at once on the calling thread. */
class DirectExecutor(val kind: Int) : Executor {
    override fun execute(command: Runnable) {
        // No thread hop: exceptions from command reach the caller of execute.
        command.run()
    }
}
