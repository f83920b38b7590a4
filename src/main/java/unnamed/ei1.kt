package unnamed

import androidx.appcompat.view.menu.MenuBuilder

/** AppCompat's MenuBuilder, under the obfuscated name MainCallbacks uses. */
typealias ei1 = MenuBuilder
