package com.jalneno.lite.app

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jalneno.lite.app.util.SecurityManager
import java.util.concurrent.TimeUnit
import localserver.AppServer
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowLooper
import unnamed.FavoritesRepository
import unnamed.PlayerManager
import unnamed.TheatreRepository
import unnamed.TokenManager

/**
 * Starts the stand-in server with the app's hosts pointed at it, and forgets what a new process
 * would not hold: the app's singletons and the shared player.
 */
fun startFreshApp(): AppServer {
    val server = AppServer()
    server.start()
    server.pointAppHostsHere()
    val singletons = listOf(
        TokenManager::class.java to "instance", FavoritesRepository::class.java to "instance",
        TheatreRepository::class.java to "instance", SecurityManager::class.java to "INSTANCE"
    )
    for ((singleton, field) in singletons) {
        // Static fields, so the receiver is null; nulling them drops each singleton an earlier
        // test built.
        singleton.getDeclaredField(field).apply { isAccessible = true }.set(null, null)
    }
    // Released before the reference goes, so the old player's resources don't outlive its test.
    PlayerManager.player?.release()
    PlayerManager.player = null
    return server
}

/**
 * Runs the main looper until [condition] holds, failing after [seconds]; each round moves the
 * looper's clock by [stepMs] (the player's retries are timed) while loader threads work.
 */
fun waitFor(seconds: Long = 20, stepMs: Long = 0, condition: () -> Boolean) {
    val end = System.nanoTime() + seconds * 1_000_000_000L
    while (!condition() && System.nanoTime() < end) {
        ShadowLooper.idleMainLooper(stepMs, TimeUnit.MILLISECONDS)
        Thread.sleep(20)
    }
    // One more pass runs work posted as the condition turned true; the assert then fails a
    // timeout.
    ShadowLooper.idleMainLooper()
    assertTrue("timed out", condition())
}

/** This list's row at [position], laid out. */
fun RecyclerView.row(position: Int): View {
    // Zero specs are UNSPECIFIED; the fixed layout size binds the visible rows, so the holder
    // lookup finds them.
    measure(0, 0)
    layout(0, 0, 1200, 3000)
    return findViewHolderForAdapterPosition(position)!!.itemView
}
