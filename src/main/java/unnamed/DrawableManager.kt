package unnamed

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.appcompat.widget.AppCompatDrawableManager

/**
 * AppCompat's AppCompatDrawableManager as TintTypedArray's copy reaches it: get() is the shared
 * manager and resourceManager its lookup. The lookup that can fail for drawables AppCompat does not
 * know is package-private in AppCompat, so it is reached by reflection.
 */
object DrawableManager {
    /**
     * Looked up once, when the object is first used; a missing method fails then, not at each
     * call.
     */
    private val lookup = AppCompatDrawableManager::class.java
        .getDeclaredMethod("getDrawable", Context::class.java, Int::class.javaPrimitiveType, Boolean::class.javaPrimitiveType)
        .apply { isAccessible = true }

    /**
     * Returns this same object, so code written against the manager's get() keeps working.
     */
    @JvmStatic
    fun get(): DrawableManager = this

    val resourceManager: DrawableManager
        get() = this

    /**
     * invoke wraps any exception from the lookup in InvocationTargetException.
     */
    fun getDrawable(context: Context, resId: Int, failIfNotKnown: Boolean): Drawable? =
        lookup.invoke(AppCompatDrawableManager.get(), context, resId, failIfNotKnown) as Drawable?
}
