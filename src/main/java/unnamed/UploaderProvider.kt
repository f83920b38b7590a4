package unnamed

/** datatransport's provider of its Uploader (SourceManager.get()). */
interface UploaderProvider : InstanceProvider
