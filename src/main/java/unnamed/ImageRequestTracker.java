package unnamed;

import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.Collections;

/**
 * The image requests of one request manager; while paused (not running), restarted requests wait in
 * pending.
 */
public final class ImageRequestTracker {
    /**
     * The set holds items weakly, so a request referenced nowhere else drops out by itself.
     */
    public final Set items = Collections.newSetFromMap(new WeakHashMap());
    /**
     * A strong set, so waiting requests stay held until restarted.
     */
    public final HashSet pending = new HashSet();
    public boolean paused;
}
