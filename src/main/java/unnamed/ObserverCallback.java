/*
 * Enqueues each load result on the result's own queue as a Resolution built with the owner and the
 * fixed arguments 24 and false.
 */
package unnamed;

public final class ObserverCallback implements ResultCallback {

    public final ChainHost owner;

    public ObserverCallback(ChainHost owner) {
        this.owner = owner;
    }

    @Override
    public final void onResult(PlaylistLoadResult result) {
        result.queue.enqueue(new Resolution(this.owner, result, 24, false));
    }
}
