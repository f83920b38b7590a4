package unnamed;

/** Told when the emoji font has loaded or failed (emoji2's MetadataRepoLoaderCallback). */
public interface LoadCallback {
    void onLoaded(LoadedTypefaceResult result);

    /**
     * Called in place of onLoaded when the font cannot be loaded.
     */
    void onFailed(Throwable error);
}
