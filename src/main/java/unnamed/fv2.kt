package unnamed

import com.bumptech.glide.load.model.UriLoader
import java.io.InputStream

/** Glide's UriLoader, building its fetchers through the given factory. */
class fv2(factory: tl0) : UriLoader<InputStream>(UriLoader.LocalUriFetcherFactory { uri -> factory.b(uri) })
