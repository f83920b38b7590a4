/*
 * Acts as one adapter for many callback interfaces, with each method casting the single target
 * field to the type its role needs. The constructor decides the target: a given object, a
 * function, or, by kind, a 4-byte buffer or a linked hash map. An instance works only for the
 * methods matching its target, and any other method fails its cast. Roles include Glide URI
 * loading, stream encoding and cache key updating, shared flow delegation, chat menu handling,
 * migration registration and notices on player screens.
 */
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
import androidx.appcompat.view.menu.MenuBuilder
import androidx.core.os.CancellationSignal
import androidx.core.view.isVisible
import com.bumptech.glide.load.Encoder
import com.bumptech.glide.load.Option
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.data.StreamLocalUriFetcher
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.model.UriLoader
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
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.SharedFlow

class MainCallbacks : CancellationSignal.OnCancelListener, PreviewNotices, UriLoader.LocalUriFetcherFactory<InputStream>,
    Option.CacheKeyUpdater<Any>, ModelLoaderFactory<Uri, InputStream>, SharedFlow<Any?>, Encoder<Any>,
    InstanceProvider {

    constructor()

    override fun onCancel() { (target as FragmentOperation).cancel() }

    /**
     * Both view changes are posted together through runOnUiThread.
     */
    override fun showMultiViewNotice() { val activity = target as PreviewPlayerActivity; activity.runOnUiThread { activity.binding.statusText.isVisible = true; activity.binding.statusText.text = "Multi-View Active in another window" } }

    override fun showLinksCopied(links: List<String>) { val activity = target as PreviewPlayerActivity; activity.runOnUiThread { Toast.makeText(activity, "Link Copied", 0).show() } }

    override fun build(uri: Uri): DataFetcher<InputStream> = StreamLocalUriFetcher(target as ContentResolver, uri)

    /**
     * Adds the key bytes, then the frame number as four big-endian bytes, to the digest. For
     * example, frame 2 adds 00 00 00 02.
     */
    override fun update(keyBytes: ByteArray, value: Any, digest: MessageDigest) {
        val frame = value as Int
        digest.update(keyBytes)
        val buffer = target as ByteBuffer
        // The shared buffer is locked and rewound to 0, so putInt always fills all four bytes
        // without overlapping writes from another call.
        synchronized(buffer) {
            (buffer as Buffer).position(0)
            digest.update(buffer.putInt(frame).array())
        }
    }

    /**
     * The loader calls back into this instance's build(uri), so the target must be a content
     * resolver.
     */
    override fun build(factory: MultiModelLoaderFactory): ModelLoader<Uri, InputStream> = UriLoader(this)

    override fun teardown() {}

    /** AppCompat's MenuBuilder.Callback.onMenuModeChange. */
    fun onMenuModeChange(menu: MenuBuilder) {}

    /**
     * Replay cache and collection are delegated to the wrapped shared flow.
     */
    override val replayCache: List<Any?> get() = (target as SharedFlow<Any?>).replayCache

    override suspend fun collect(collector: FlowCollector<Any?>): Nothing = (target as SharedFlow<Any?>).collect(collector)

    /**
     * Copies the stream into the file in chunks, using a 64 KB array borrowed from the pool. It
     * returns true only if copying and closing finish without an IOException.
     */
    override fun encode(data: Any, file: File, options: Options): Boolean {
        val stream = data as InputStream
        val pool = target as ArrayPool
        val bytes = pool.get(65536, ByteArray::class.java) as ByteArray
        var success = false
        var os: OutputStream? = null
        try {
            os = FileOutputStream(file)
            var read: Int
            while (stream.read(bytes).also { read = it } != -1) {
                os.write(bytes, 0, read)
            }
            // Closing inside the try makes a failed close count as failure.
            os.close()
            success = true
        } catch (e: IOException) {
            Log.isLoggable("StreamEncoder", 3)
        } finally {
            try { os?.close() } catch (e: IOException) {}
            // The array goes back to the pool on every path.
            pool.put(bytes)
        }
        return success
    }

    /** AppCompat's MenuBuilder.Callback.onMenuItemSelected; the chat's message menu calls it with no menu. */
    fun onMenuItemSelected(menu: MenuBuilder?, item: MenuItem): Boolean {
        // The entry is read from the holder at selection time, and with none set the item is left
        // unhandled.
        val holder = (target as ContextMenuHolder).entry as ChatMenuEntry?
        if (holder != null) {
            val view = holder.view as View
            val message = holder.message as ChatMessage
            // Any title other than Copy Text is treated as a report.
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
    constructor(produceNewData: Function1<Any?, Any?>) { target = produceNewData }
    /**
     * Kind 13 gives the 4-byte buffer the cache key updater needs, and every other kind gives the
     * map that addMigrations fills.
     */
    constructor(kind: Int) { target = when (kind) { 13 -> ByteBuffer.allocate(4); else -> LinkedHashMap<Any, Any>() } }

    /**
     * The target must be another InstanceProvider, and the context it returns is used to build the
     * schema manager.
     */
    override fun get(): Any {
        val context = (target as InstanceProvider).get() as Context
        return SchemaManager(context, SchemaManager.SCHEMA_VERSION, "com.google.android.datatransport.events")
    }

    fun addMigrations(vararg migrations: Migration) {
        val map = target as LinkedHashMap<Int, TreeMap<Int, Migration>>
        for (migration in migrations) {
            val start = migration.startVersion
            val end = migration.endVersion
            // Migrations are grouped by start version, and each start's map is sorted by end
            // version. A second migration with the same start and end replaces the first after a
            // warning.
            val targetMap = map.getOrPut(start) { TreeMap() }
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
        // Text that doesn't parse reads as 0 and shows Not Found. Numbers are 1-based, so 3 picks
        // channels[2], and any number above the list size also shows Not Found.
        val value = number.toLongOrNull() ?: 0L
        val channels = PlayerManager.channels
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
