package unnamed;

import android.content.res.AssetManager;

/** Opens an asset path for loading (Glide's AssetUriLoader.AssetFetcherFactory.buildFetcher). */
public interface AssetFetcherOpener {
    AssetFetcher openAsset(AssetManager assetManager, String path);
}
