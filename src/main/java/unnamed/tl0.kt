package unnamed

import android.net.Uri
import com.bumptech.glide.load.model.UriLoader

/** Glide's UriLoader.LocalUriFetcherFactory: b() is build(). */
interface tl0 {
    fun b(uri: Uri): f20
}
