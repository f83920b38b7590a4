package unnamed

/** One topic, with the taxonomy and model versions it was computed under. */
class TopicItem(val taxonomyVersion: Long, val modelVersion: Long, val topicId: Int)
