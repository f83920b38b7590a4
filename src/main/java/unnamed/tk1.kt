package unnamed

import android.net.Uri
import com.bumptech.glide.load.model.ModelLoader
import java.io.InputStream

/** Glide's ModelLoader of a Uri, under the obfuscated name MainCallbacks uses. */
typealias tk1 = ModelLoader<Uri, InputStream>
