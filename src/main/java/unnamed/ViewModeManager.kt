package unnamed

import android.app.UiModeManager
import android.content.Context
import android.content.SharedPreferences
import android.content.res.Configuration

/**
 * TV mode (the Settings switch, on by default on a television) and the channel list's grid / list
 * mode, both kept in the app's preferences.
 */
class ViewModeManager(context: Context) {
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("smart_play_lite_prefs", Context.MODE_PRIVATE)

    /**
     * This is read once at construction, so a later change of UI mode is not seen.
     */
    private val isTelevision =
        (context.getSystemService(Context.UI_MODE_SERVICE) as UiModeManager).currentModeType == Configuration.UI_MODE_TYPE_TELEVISION

    /** TV mode: switched on in Settings, or running on a television. */
    fun isTvMode(): Boolean = isTvEnabled() || isTvActive()

    /** The Settings switch for TV mode. */
    fun isTvEnabled(): Boolean = prefs.getBoolean("tv_mode_master", false)

    /** The device is a television. */
    fun isTvActive(): Boolean = isTelevision

    /** TV mode's autoplay of the last played channel (a Settings switch). */
    fun getAutoPlayEnabled(): Boolean = prefs.getBoolean("tv_mode_autoplay", false)

    /**
     * GRID when nothing is saved; a stored name that is no constant makes valueOf throw.
     */
    fun currentMode(): ViewMode = ViewMode.valueOf(prefs.getString("view_mode", ViewMode.GRID.name)!!)

    fun toggleMode() {
        val next = if (currentMode() == ViewMode.GRID) ViewMode.LIST else ViewMode.GRID
        // apply writes asynchronously, but currentMode sees the new value at once from memory.
        prefs.edit().putString("view_mode", next.name).apply()
    }
}
