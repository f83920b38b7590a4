package unnamed;

/**
 * Fetches the data of one model (Glide's DataFetcher).
 */
public interface Fetcher {
}
