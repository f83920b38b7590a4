package unnamed

/** datatransport's Uploader. */
interface Uploader
