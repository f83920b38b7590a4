package unnamed

import java.io.File

/** Glide's Encoder: l() is encode(). */
interface ev2 {
    fun l(data: Any?, file: File, options: wt1): Boolean
}
