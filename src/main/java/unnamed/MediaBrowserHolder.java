package unnamed;

/**
 * A media browser and the implementation it runs on.
 */
public final class MediaBrowserHolder {
    /**
     * No default; stays null until an implementation is assigned.
     */
    public BrowserImplApi21 impl;
}
