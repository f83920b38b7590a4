/*
 * On garbage collection, fails a still-pending completer future with a CodedException that names
 * the tag, so waiters are not left blocked forever. Then, unless nullOnFinalize is set, it
 * completes the linked future with null.
 */
package unnamed;

public final class FutureCompleterHandle {

    public SafeFuture completer;
    public ComponentStub future;
    public Object tag;
    public boolean nullOnFinalize;

    @Override
    public void finalize() {
        SafeFuture safeFuture = this.completer;
        if (safeFuture != null) {
            ResolvableFuture delegate = safeFuture.delegate;
            // A completer that is already done is left untouched, so finalizing after normal
            // completion changes nothing.
            if (!delegate.isDone()) {
                delegate.setException(new CodedException("The completer object was garbage collected - this future would otherwise never complete. The tag was: " + this.tag, 3));
            }
        }
        if (this.nullOnFinalize) {
            return;
        }
        ResolvableFuture future = this.future;
        if (future != null) {
            future.set(null);
        }
    }
}
