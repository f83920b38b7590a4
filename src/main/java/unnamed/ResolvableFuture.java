package unnamed;

import androidx.concurrent.futures.AbstractResolvableFuture;

/**
 * An {@link AbstractResolvableFuture} that anyone may complete, as
 * androidx.concurrent.futures.ResolvableFuture (which is final).
 */
public abstract class ResolvableFuture extends AbstractResolvableFuture<Object> {
    /**
     * Public so that outside code can complete the future. Returns false if the future is already
     * done or cancelled.
     */
    @Override
    public boolean set(Object value) {
        return super.set(value);
    }

    /**
     * Returns false if the future already has a value or an exception.
     */
    @Override
    public boolean setException(Throwable throwable) {
        return super.setException(throwable);
    }
}
