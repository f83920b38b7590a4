package unnamed

import android.content.Context
import android.content.SharedPreferences

/** The player's settings (the Settings screen's player switches), kept with the player's preferences. */
class PlayerPrefsManager(context: Context) {
    /**
     * Private mode: only this app can read or write the v3_player_prefs file.
     */
    @JvmField
    val prefs: SharedPreferences = context.getSharedPreferences("v3_player_prefs", Context.MODE_PRIVATE)
}
