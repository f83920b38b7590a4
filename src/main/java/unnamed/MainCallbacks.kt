package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.view.isVisible
import unnamed.FragmentOperation as v
import com.jalneno.lite.app.PlayerActivity
import com.jalneno.lite.app.PreviewPlayerActivity
import com.jalneno.lite.app.R
import com.jalneno.lite.app.model.ChatMessage
import com.jalneno.lite.app.model.LiveChannel
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.LinkedHashMap
import java.util.TreeMap

class MainCallbacks : ci1, ix1, tl0, hi0, on, bf0, uk1, ev2, tt1 {

    constructor()

    override fun onCancel() { (target as v).a() }

    override fun a() { val activity = target as PreviewPlayerActivity; activity.runOnUiThread { activity.binding.statusText.isVisible = true; activity.binding.statusText.text = "Multi-View Active in another window" } }

    override fun i(links: List<String>) { val activity = target as PreviewPlayerActivity; activity.runOnUiThread { Toast.makeText(activity, "Link Copied", 0).show() } }

    override fun b(uri: Uri): f20 = nd(target as ContentResolver, uri, 1)

    override fun f(keyBytes: ByteArray, value: Any?, digest: MessageDigest) {
        // A null value leaves the digest untouched, not even the key bytes are added.
        val frame = value as Int? ?: return
        digest.update(keyBytes)
        val buffer = target as ByteBuffer
        // The shared four-byte buffer is reused across calls, so it is locked and rewound before
        // each write.
        synchronized(buffer) {
            (buffer as Buffer).position(0)
            digest.update(buffer.putInt(frame).array())
        }
    }

    override fun n(factory: tr2): tk1 = fv2(this)

    override fun m(menu: ei1) {}

    override suspend fun collect(collector: vl0): Nothing = (target as vh2).collect(collector)

    override fun l(data: Any?, file: File, options: wt1): Boolean {
        val stream = data as InputStream
        val pool = target as da1
        // A 64 KiB array is borrowed from the pool and always returned in finally, even when
        // copying fails.
        val bytes = pool.d(65536, ByteArray::class.java) as ByteArray
        var success = false
        var os: OutputStream? = null
        try {
            os = FileOutputStream(file)
            var read: Int
            while (stream.read(bytes).also { read = it } != -1) {
                os.write(bytes, 0, read)
            }
            // Closing inside try lets a close failure count as failure; the finally close only
            // covers the error path.
            os.close()
            success = true
        } catch (e: IOException) {
            Log.isLoggable("StreamEncoder", 3)
        } finally {
            try { os?.close() } catch (e: IOException) {}
            pool.h(bytes)
        }
        return success
    }

    override fun e(menu: ei1?, item: MenuItem): Boolean {
        val holder = (target as tr2).d as e7?
        if (holder != null) {
            val view = holder.b as View
            val message = holder.c as ChatMessage
            if (item.title == "Copy Text") {
                val clipboard = view.context.getSystemService("clipboard") as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("Chat Message", message.text))
                Toast.makeText(view.context, "Message copied to clipboard", 0).show()
            } else {
                Toast.makeText(view.context, "Message reported", 0).show()
            }
            return true
        }
        return false
    }

    constructor(target: Any?) { this.target = target }
    var target: Any? = null
    constructor(produceNewData: mq0) { target = produceNewData }
    /**
     * Kind 13 makes the four-byte buffer used by f; any other kind makes the map used by
     * addMigrations.
     */
    constructor(kind: Int) { target = when (kind) { 13 -> ByteBuffer.allocate(4); else -> LinkedHashMap<Any, Any>() } }

    override fun get(): Any {
        val context = (target as a12).get() as Context
        return j92(context, j92.d, "com.google.android.datatransport.events")
    }

    fun addMigrations(vararg migrations: lk1) {
        val map = target as LinkedHashMap<Int, TreeMap<Int, lk1>>
        for (migration in migrations) {
            val start = migration.a
            val end = migration.b
            // Migrations are grouped by start version, with ends sorted, so lookups can pick the
            // farthest reachable end.
            val targetMap = map.getOrPut(start) { TreeMap() }
            // A later migration with the same start and end replaces the earlier one; only a
            // warning is logged.
            if (targetMap.containsKey(end)) {
                Log.w("ROOM", "Overriding migration " + targetMap[end] + " with " + migration)
            }
            targetMap[end] = migration
        }
    }

    fun showChannelNumber(number: String) {
        val activity = target as PlayerActivity
        val overlay = activity.binding.numericOverlay as NumericOverlayBinding
        overlay.root.isVisible = true
        overlay.numberText.text = number
        // Input that is not a number falls back to 0, which is shown as "Not Found".
        val value = number.toLongOrNull() ?: 0L
        val channels = PlayerManager.channels
        // Channel numbers are 1-based: entering "3" shows channels[2]; 0 or anything past the list
        // size is not found.
        if (value > 0L && value <= channels.size) {
            val channel = channels[(value - 1L).toInt()] as LiveChannel
            overlay.channelNameText.text = channel.name
            overlay.channelNameText.setTextColor(activity.getColor(R.color.v3_accent_green))
        } else {
            overlay.channelNameText.text = "Not Found"
            overlay.channelNameText.setTextColor(activity.getColor(R.color.accent_red))
        }
    }
}
