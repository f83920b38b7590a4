package unnamed

/** A request for the topics of the calling app. */
class TopicsRequest
