package unnamed

import com.bumptech.glide.load.data.DataFetcher
import java.io.InputStream

/** Glide's DataFetcher of an InputStream, under the obfuscated name MainCallbacks uses. */
typealias f20 = DataFetcher<InputStream>
