/*
 * Cancellation signal that carries the collector that stopped a flow early.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowAbortException extends CancellationException {
    /**
     * Marked transient, so the collector is left out if the exception is serialized.
     */
    public final transient DataStoreCollector collector;

    public FlowAbortException(DataStoreCollector collector) {
        super("Flow was aborted, no more elements needed");
        this.collector = collector;
    }

    /**
     * Skips capturing the stack and leaves it empty, which makes the exception cheap to create and
     * throw.
     */
    @Override
    public Throwable fillInStackTrace() {
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
