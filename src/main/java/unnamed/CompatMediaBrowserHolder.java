package unnamed;

/**
 * A media browser and the implementation it runs on.
 */
public final class CompatMediaBrowserHolder {
    /**
     * Every call goes through impl, so it must be set before use.
     */
    public CompatBrowserImplApi21 impl;
}
