package unnamed

import android.content.Context

/**
 * The settings screen's "clear cache" target (ClickHandler kind 9): primary is the context whose
 * channel cache and cache directory are cleared; the size text is SourceManager's.
 */
class CacheClearTask(context: Context) {
    @JvmField val primary: Any = context

    fun getCacheSizeText(): String = SourceManager(primary as Context).cacheSizeText()
}
