package unnamed

import androidx.core.content.res.ResourcesCompat

/** androidx.core's ResourcesCompat.FontCallback under the name the code uses. */
typealias FontCallback = ResourcesCompat.FontCallback
