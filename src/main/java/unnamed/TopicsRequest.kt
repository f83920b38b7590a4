package unnamed

/** A request for the topics of the calling app, for the ads SDK it names (none: the app itself). */
class TopicsRequest(val adsSdkName: String = "", val shouldRecordObservation: Boolean = false)
