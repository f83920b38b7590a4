package unnamed;

/** Supplies the object a caller asks for (the activity result registry, for a fragment). */
public interface ResultSupplier {
    /**
     * Called each time the object is needed. Nothing here keeps the result.
     */
    Object apply();
}
