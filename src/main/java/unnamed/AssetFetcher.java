package unnamed;

/** Fetches the data of one asset path (Glide's asset path fetchers). */
public interface AssetFetcher {
}
