package unnamed;

/**
 * Loads local uris with the fetchers its factory makes.
 */
public final class LocalUriLoader implements DataLoader {
    public final UriFetcherFactory factory;

    /**
     * Keeps only the factory it makes its fetchers with.
     */
    public LocalUriLoader(UriFetcherFactory factory) {
        this.factory = factory;
    }
}
