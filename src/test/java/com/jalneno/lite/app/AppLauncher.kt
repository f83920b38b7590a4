/*
 * Drives the launcher activity to a loaded state and captures it. The channel grid's item count is
 * the readiness signal, polled until a time limit. Then the window is laid out, its visible text
 * is printed depth-first, and its pixels are saved. The server runs only for the duration of the
 * capture.
 */
package com.jalneno.lite.app

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import java.io.File
import localserver.AppServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper

/**
 * The start command (README): opens the launcher activity under Robolectric against the
 * stand-ins (the local server for the app's own backends, Firebase and ads), lets it load, prints
 * the screen's text and writes a PNG of it to target/home-screen.png. Not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w960dp-h540dp-land")
class AppLauncher {
    @Test
    fun start() {
        val server = AppServer()
        server.start()
        // Must run before the activity is built, so the first requests already reach the local
        // server.
        server.pointAppHostsHere()
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
            val grid = activity.findViewById<RecyclerView>(R.id.rvChannels)
            // A deadline 20 seconds ahead in System.nanoTime units; with 50 ms sleeps the loop
            // runs at most about 400 rounds.
            val end = System.nanoTime() + 20_000_000_000L
            // Idling the main looper runs the work posted to it, and the sleep gives background
            // threads time to deliver results. The adapter must already be set, or the non-null
            // assertion throws.
            while (grid.adapter!!.itemCount == 0 && System.nanoTime() < end) {
                ShadowLooper.idleMainLooper()
                Thread.sleep(50)
            }
            ShadowLooper.idleMainLooper()
            val root = activity.window.decorView
            // Measures exactly at the window's current size, then lays it out, so that drawing
            // uses laid-out bounds.
            root.measure(
                View.MeasureSpec.makeMeasureSpec(root.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(root.height, View.MeasureSpec.EXACTLY)
            )
            root.layout(0, 0, root.width, root.height)
            println("== Screen text ==")
            printText(root)
            val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
            root.draw(Canvas(bitmap))
            // Written relative to the working directory; opening the stream throws
            // FileNotFoundException if the target directory does not exist.
            val png = File("target/home-screen.png")
            png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
            println("== Screenshot: ${png.absolutePath} (${root.width}x${root.height}) ==")
        } finally {
            // Stops the server even when loading, drawing or writing throws.
            server.stop()
        }
    }

    private fun printText(view: View) {
        // Skips invisible and gone views together with their whole subtree, so only text a user
        // could see is printed.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView && view.text.isNotBlank()) println(view.text)
        if (view is ViewGroup) for (i in 0 until view.childCount) printText(view.getChildAt(i))
    }
}
