package unnamed

/** The model that loadContent loads through its repository. */
class ContentViewModel(@JvmField val repository: ContentRepository)
