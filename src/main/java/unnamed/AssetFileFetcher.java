package unnamed;

import android.content.res.AssetManager;

/** Fetches one asset path from the asset manager; kind picks the form the data is read in. */
public final class AssetFileFetcher implements AssetFetcher {
    public final AssetManager assetManager;
    public final String path;
    public final int kind;

    public AssetFileFetcher(AssetManager assetManager, String path, int kind) {
        this.assetManager = assetManager;
        this.path = path;
        this.kind = kind;
    }
}
