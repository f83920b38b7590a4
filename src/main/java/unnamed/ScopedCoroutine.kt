package unnamed

import com.jalneno.lite.app.PlayerActivity
import kotlinx.coroutines.CoroutineScope

/** The player screen's one-second progress loop (streamProgress), started in onCreate as streamJob. */
class ScopedCoroutine(
    private val holder: PositionTracker,
    private val activity: PlayerActivity,
    private val completion: Any?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {
    /**
     * The loop runs inside the given scope, so cancelling streamJob stops it.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        scope.streamProgress(activity, holder)
    }
}
