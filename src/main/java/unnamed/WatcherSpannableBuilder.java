package unnamed;

import android.text.SpannableStringBuilder;

/**
 * An editable that remembers which watcher class the emoji support wraps.
 */
public final class WatcherSpannableBuilder extends SpannableStringBuilder {
    /**
     * Raw Class: any watcher type can be stored here.
     */
    public final Class watcherClass;

    public WatcherSpannableBuilder(Class watcherClass, CharSequence text) {
        super(text);
        this.watcherClass = watcherClass;
    }
}
