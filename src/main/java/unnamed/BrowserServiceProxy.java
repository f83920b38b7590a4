package unnamed;

import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.service.media.MediaBrowserService;

import androidx.media.MediaBrowserServiceCompat;

import java.util.List;

/**
 * androidx.media's MediaBrowserServiceApi21: the framework service that the compat service's API 21
 * implementation (PlaylistManager.startService) creates; root requests go to the compat service.
 */
public final class BrowserServiceProxy extends MediaBrowserService {
    public final PlaylistManager owner;
    public final MediaBrowserServiceCompat service;

    public BrowserServiceProxy(PlaylistManager owner, MediaBrowserServiceCompat service) {
        this.owner = owner;
        this.service = service;
        // Built with new rather than by the system, so it gets no context of its own; the compat
        // service's context is attached for it.
        attachBaseContext(service);
    }

    @Override
    public BrowserRoot onGetRoot(String clientPackageName, int clientUid, Bundle rootHints) {
        MediaBrowserServiceCompat.BrowserRoot root = service.onGetRoot(clientPackageName, clientUid, rootHints);
        // A null compat root refuses the client, and the framework gets null too. Otherwise the
        // root id and extras carry over unchanged.
        return root == null ? null : new BrowserRoot(root.getRootId(), root.getExtras());
    }

    @Override
    public void onLoadChildren(String parentId, Result<List<MediaBrowser.MediaItem>> result) {
        // The compat service's own Result type can't be built outside androidx.media, so its
        // children can't be asked for; the request gets no children.
        result.sendResult(null);
    }
}
