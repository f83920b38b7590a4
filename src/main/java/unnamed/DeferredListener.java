package unnamed;

/** Hears, through DeferredCall, that an item was added, removed or changed. */
public interface DeferredListener {
    /**
     * Each call names the affected item by a single int.
     */
    void onAdded(int value);

    void onRemoved(int value);

    void onChanged(int value);
}
