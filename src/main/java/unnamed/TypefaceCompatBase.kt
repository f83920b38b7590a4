package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Outline
import android.graphics.Path
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.ColorStateListDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.View
import java.io.InputStream
import java.lang.reflect.Field
import java.util.concurrent.ConcurrentHashMap
import kotlin.math.abs

abstract class TypefaceCompatBase {

    constructor() {
        ConcurrentHashMap<Any, Any>()
    }

    constructor(variant: Int)

    companion object {
        @JvmField
        val UNDEFINED_STATE = ta0("UNDEFINED", 1)

        @JvmField
        val REUSABLE_CLAIMED_STATE = ta0("REUSABLE_CLAIMED", 1)

        @JvmField
        val EMPTY_RESULT = oc(null, null, null, 25)

        @JvmField
        val LOCK = Any()

        @JvmField
        var sDefaultFontInfo: oc? = null

        @JvmField
        var sAlphaSupported = true

        @JvmField
        var sViewFlagsField: Field? = null

        @JvmField
        var sViewFlagsFetched = false

        // Suspends until every deferred completes; an empty array returns at once without creating
        // a continuation.
        @JvmStatic
        fun awaitAll(deferreds: Array<y60<*>>, continuation: wl2): Any? {
            if (deferreds.isEmpty()) {
                return ve0.a
            }
            val aggregate = fh(deferreds)
            val cont = nn(1, ih1.C(continuation))
            cont.r()
            // Each job is started before its completion handler is installed, so lazy deferreds
            // also run.
            val disposers = Array(deferreds.size) { index ->
                val job: k21 = deferreds[index]
                job.start()
                val node = dh(aggregate, cont)
                node.f = mk.C(job, true, node)
                node
            }
            val disposer = eh(disposers)
            // Every handler gets the shared disposer so any of them can release all the others.
            for (d in disposers) {
                dh.w.set(d, disposer)
            }
            // Dispose the handlers right away when the continuation has already completed.
            if (nn.v.get(cont) !is qq1) {
                disposer.b()
            } else {
                cont.u(disposer)
            }
            return cont.q()
        }

        @JvmStatic
        fun contains(iterator: cs2, element: Any?): Boolean {
            val source = iterator.a
            // Null is matched by identity with null, since calling equals on a null element is not
            // possible.
            if (element == null) {
                while (source.hasNext()) {
                    if (iterator.next() == null) {
                        return true
                    }
                }
                return false
            }
            while (source.hasNext()) {
                if (element == iterator.next()) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun LOGD(tag: String, message: String, arg: Any?) {
            if (Log.isLoggable(createLogTag(tag), Log.DEBUG)) {
                String.format(message, arg)
            }
        }

        @JvmStatic
        fun LOGE(e: Exception, tag: String, message: String) {
            val logTag = createLogTag(tag)
            if (Log.isLoggable(logTag, Log.ERROR)) {
                Log.e(logTag, message, e)
            }
        }

        @JvmStatic
        fun getColorStateListFromDrawable(drawable: Drawable?): ColorStateList? {
            if (drawable is ColorDrawable) {
                return ColorStateList.valueOf(drawable.color)
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && drawable is ColorStateListDrawable) {
                return drawable.getColorStateList()
            } else {
                return null
            }
        }

        @JvmStatic
        fun createLogTag(tag: String): String {
            // For example, the tag "PlaybackController" becomes "TRuntime.PlaybackControl", cut to
            // 23 characters.
            return if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
                val stag = "TRuntime.$tag"
                // Older releases limit log tags to 23 characters.
                if (stag.length > 23) stag.substring(0, 23) else stag
            } else {
                "TRuntime.$tag"
            }
        }

        @JvmStatic
        fun handleException(context: nz, exception: Throwable) {
            // Starts as the original exception and is replaced only if the handler itself throws
            // something different.
            var reported = exception
            try {
                val handler = context.get(od0.d) as i8?
                if (handler != null) {
                    handler.e(exception)
                    return
                }
            } catch (handlerException: Throwable) {
                // A handler that rethrows the same exception is not wrapped, so it is not reported
                // as its own cause.
                if (exception !== handlerException) {
                    val wrapped = RuntimeException("Exception while trying to handle coroutine exception", handlerException)
                    xu1.f(wrapped, exception)
                    reported = wrapped
                }
                ot2.J(context, reported)
                return
            }
            ot2.J(context, reported)
        }

        @JvmStatic
        suspend fun joinAll(jobs: Collection<k21>) {
            for (job in jobs) {
                job.join()
            }
        }

        @JvmStatic
        suspend fun joinAll(vararg jobs: k21) {
            for (job in jobs) {
                job.join()
            }
        }

        @JvmStatic
        fun randomInRange(range: w91): Long {
            val first = range.a
            val last = range.b
            if (first > last) {
                throw IllegalArgumentException("Cannot get random in empty range: $range")
            }
            // The upper bound is exclusive, so last + 1 is used, which is only allowed while last
            // is below Long.MAX_VALUE.
            if (last < Long.MAX_VALUE) {
                return a22.a.e(first, last + 1L)
            }
            // When last is Long.MAX_VALUE, the range is shifted down by one and the result shifted
            // back, so last can still be returned.
            if (first > Long.MIN_VALUE) {
                return a22.a.e(first - 1L, last) + 1L
            }
            // Only the full Long range gets here, where any random Long is valid.
            return a22.a.d()
        }

        @JvmStatic
        fun resumeCancellableWith(continuation: wy, result: Any?) {
            if (continuation is l90) {
                val dispatcher = continuation.d
                val delegate = continuation.e
                val failure = z52.a(result)
                // A failed result is wrapped as a non-cancellation failure state before it is
                // stored for dispatch.
                val state: Any? = if (failure == null) result else yu(failure, false)
                // If the dispatcher wants to dispatch, the state is stored and the work is handed
                // off instead of resuming on this thread.
                if (dispatcher.f(delegate.context)) {
                    continuation.f = state
                    continuation.c = 1
                    dispatcher.e(delegate.context, continuation)
                    return
                }
                val eventLoop = op2.a()
                // A count of at least 2^32 marks a loop that is already running, so the
                // continuation is queued to avoid deep reentrant resumes.
                if (eventLoop.c >= 4294967296L) {
                    // The event loop is already running: queue instead of resuming in place.
                    continuation.f = state
                    continuation.c = 1
                    var queue = eventLoop.e
                    if (queue == null) {
                        queue = yc()
                        eventLoop.e = queue
                    }
                    queue.addLast(continuation)
                } else {
                    eventLoop.v(true)
                    try {
                        val job = delegate.context.get(kn2.e) as k21?
                        if (job != null && !job.isActive) {
                            continuation.resumeWith(xs0.l(job.cancellationException))
                        } else {
                            val countOrElement = continuation.v
                            val context = delegate.context
                            val oldValue = b30.m0(context, countOrElement)
                            val undispatched: au2? = if (oldValue !== b30.h) {
                                rb2.G(delegate, context, oldValue)
                            } else {
                                null
                            }
                            try {
                                delegate.resumeWith(result)
                            } finally {
                                // The old context value is restored unless an undispatched
                                // completion says it will restore it.
                                if (undispatched == null || undispatched.R()) {
                                    b30.X(context, oldValue)
                                }
                            }
                        }
                        // Drains the tasks queued while this resume was running before leaving the
                        // event loop.
                        while (eventLoop.A()) {
                        }
                    } catch (e: Throwable) {
                        try {
                            continuation.h(e)
                        } catch (e2: Throwable) {
                            // The event loop is left even when failure handling throws, so its
                            // nesting count stays balanced.
                            eventLoop.p(true)
                            throw e2
                        }
                    }
                    eventLoop.p(true)
                }
                return
            }
            continuation.resumeWith(result)
        }

        @JvmStatic
        fun setOutlinePath(outline: Outline, path: Path) {
            val sdk = Build.VERSION.SDK_INT
            // Sets the path directly on API 30 and up; on API 29 a rejected path is ignored and
            // the outline is left unchanged.
            if (sdk >= 30) {
                mb0.a(outline, path)
                return
            }
            if (sdk >= 29) {
                try {
                    lb0.a(outline, path)
                } catch (e: IllegalArgumentException) {
                }
                return
            }
            // Below API 29 only convex paths are applied.
            if (path.isConvex) {
                lb0.a(outline, path)
            }
        }

        @JvmStatic
        fun smear(hashCode: Int): Int {
            // Multiplies, rotates left by 15 and multiplies again so that close hash codes spread
            // across the bits; null hashes as 0.
            return (Integer.rotateLeft((hashCode * -862048943L).toInt(), 15) * 461845907L).toInt()
        }

        @JvmStatic
        fun smearedHash(value: Any?): Int {
            return smear(value?.hashCode() ?: 0)
        }

        @JvmStatic
        fun trySendBlocking(channel: eb2, element: Any?) {
            val result = channel.d(element)
            // When the first send attempt does not fail, it returns here; otherwise it blocks
            // until the send completes.
            if (result !is op) {
                result as du2
                return
            }
            (b30.Z(p6(channel, element, null, 2)) as pp).a
        }
    }

    open fun createFromFontInfoWithFallback(context: Context, fonts: List<*>, style: Int): Typeface? {
        throw IllegalStateException("createFromFontInfoWithFallback must only be called on API 29+")
    }

    open fun createFromInputStream(context: Context, `is`: InputStream): Typeface? {
        // Returns null if no temporary file can be made; the file is always deleted afterwards,
        // even when loading fails.
        val tmpFile = mk.x(context) ?: return null
        try {
            return if (mk.n(`is`, tmpFile)) {
                Typeface.createFromFile(tmpFile.path)
            } else {
                null
            }
        } catch (e: RuntimeException) {
            return null
        } finally {
            tmpFile.delete()
        }
    }

    /**
     * Same temporary-file route as createFromInputStream, with the font resource as the source.
     */
    open fun createFromResources(context: Context, resources: Resources, id: Int, path: String?, style: Int): Typeface? {
        val tmpFile = mk.x(context) ?: return null
        try {
            return if (mk.m(tmpFile, resources, id)) {
                Typeface.createFromFile(tmpFile.path)
            } else {
                null
            }
        } catch (e: RuntimeException) {
            return null
        } finally {
            tmpFile.delete()
        }
    }

    open fun findBestFont(fonts: Array<an0>, style: Int): an0? {
        c12(10)
        // Style bit 1 asks for bold (weight 700, otherwise 400) and bit 2 for italic.
        val targetWeight = if ((style and 1) == 0) 400 else 700
        val isItalic = (style and 2) != 0
        var best: an0? = null
        var bestScore = Int.MAX_VALUE
        for (font in fonts) {
            // Weight distance counts double, and a wrong slant adds 1. Asking for 700 italic, a
            // 600 italic font scores 200 and a 700 upright font scores 1.
            val score = abs(font.c - targetWeight) * 2 + (if (font.d == isItalic) 0 else 1)
            // Ties keep the earlier font; an empty array returns null.
            if (best == null || bestScore > score) {
                best = font
                bestScore = score
            }
        }
        return best
    }

    open fun getViewAlpha(view: View): Float {
        // After the first NoSuchMethodError the flag is cleared, and from then on the View
        // property is used directly.
        if (sAlphaSupported) {
            try {
                return az2.a(view)
            } catch (e: NoSuchMethodError) {
                sAlphaSupported = false
            }
        }
        return view.alpha
    }

    open fun setViewAlpha(view: View, alpha: Float) {
        if (sAlphaSupported) {
            try {
                az2.b(view, alpha)
                return
            } catch (e: NoSuchMethodError) {
                sAlphaSupported = false
            }
        }
        view.alpha = alpha
    }

    open fun setViewFlags(view: View, flags: Int) {
        // The field lookup is tried only once; if the field is missing, sViewFlagsField stays null
        // and later calls do nothing.
        if (!sViewFlagsFetched) {
            try {
                val field = View::class.java.getDeclaredField("mViewFlags")
                sViewFlagsField = field
                field.isAccessible = true
            } catch (e: NoSuchFieldException) {
            }
            sViewFlagsFetched = true
        }
        val viewFlagsField = sViewFlagsField
        if (viewFlagsField != null) {
            try {
                val viewFlags = viewFlagsField.getInt(view)
                // Replace the visibility bits (0xc) with the given flags.
                viewFlagsField.setInt(view, flags or (viewFlags and 0xc.inv()))
            } catch (e: IllegalAccessException) {
            }
        }
    }

    abstract fun createFromFamiliesWithDefault(context: Context, family: xm0, resources: Resources, style: Int): Typeface?

    abstract fun createFromFontInfo(context: Context, fonts: Array<an0>, style: Int): Typeface?

    abstract fun onTypefaceFailed(code: Int)

    abstract fun onTypefaceLoaded(typeface: Typeface, synchronous: Boolean)
}
