package unnamed

import com.jalneno.lite.app.PlayerActivity
import kotlinx.coroutines.CoroutineScope

/** The player screen's security loop (securityCheck), started in onCreate as channelJob. */
class PlayerCoroutine(private val activity: PlayerActivity, private val completion: Any?, private val kind: Int) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        scope.securityCheck(activity)
    }
}
