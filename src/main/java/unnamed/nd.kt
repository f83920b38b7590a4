package unnamed

import android.content.ContentResolver
import android.net.Uri
import com.bumptech.glide.load.data.StreamLocalUriFetcher
import java.io.InputStream

/** Glide's StreamLocalUriFetcher; kind is the variant of the merged fetcher (1: an InputStream). */
class nd(resolver: ContentResolver, uri: Uri, @JvmField val kind: Int) : StreamLocalUriFetcher(resolver, uri)
