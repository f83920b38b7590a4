package unnamed;

/** A loader that hands each model to its callback to open (one of Glide's converter loaders). */
public final class CallbackLoader implements DataLoader {
    /**
     * Fixed per loader, so every model this loader handles goes to this one callback.
     */
    public final Callback callback;

    public CallbackLoader(Callback callback) {
        this.callback = callback;
    }
}
