package unnamed

/** datatransport's Uploader. */
interface Backend
