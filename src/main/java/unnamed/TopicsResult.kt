package unnamed

/** The topics returned for one request, in response order. */
class TopicsResult(val topics: List<TopicItem>)
