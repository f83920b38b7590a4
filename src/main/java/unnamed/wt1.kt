package unnamed

import com.bumptech.glide.load.Options

/** Glide's Options, under the obfuscated name MainCallbacks uses. */
typealias wt1 = Options
