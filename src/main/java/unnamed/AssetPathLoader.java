package unnamed;

import android.content.res.AssetManager;

/** Loads asset uris through the fetchers its opener makes (Glide's AssetUriLoader). */
public final class AssetPathLoader implements DataLoader {
    public final int kind;
    public final AssetManager assetManager;
    public final AssetFetcherOpener opener;

    public AssetPathLoader(int kind, AssetManager assetManager, AssetFetcherOpener opener) {
        this.kind = kind;
        this.assetManager = assetManager;
        this.opener = opener;
    }
}
