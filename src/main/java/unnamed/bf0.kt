package unnamed

import android.view.MenuItem
import androidx.appcompat.view.menu.MenuBuilder

/** AppCompat's MenuBuilder.Callback: m() is onMenuModeChange(), e() is onMenuItemSelected(). */
interface bf0 {
    fun m(menu: ei1)

    fun e(menu: ei1?, item: MenuItem): Boolean
}
