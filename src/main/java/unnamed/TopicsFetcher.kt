/*
 * Wraps the Android Topics API in a suspend call. getTopics builds a GetTopicsRequest from the
 * app's TopicsRequest and suspends until TopicsManager answers through a
 * ContinuationOutcomeReceiver. It then maps each returned topic to a TopicItem of taxonomy
 * version, model version and topic id.
 */
package unnamed

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * The members are open so subclasses can replace request building or result mapping while reusing
 * the suspending bridge.
 */
abstract class TopicsFetcher(val topicsManager: TopicsManager) {

    open fun buildRequest(request: TopicsRequest): GetTopicsRequest =
        TopicsRequestBuilder.withSdkName(TopicsRequestBuilder.newBuilder(), request).build()

    open fun toTopicsResult(response: GetTopicsResponse): TopicsResult {
        val topics = response.topics.map {
            TopicItem(it.taxonomyVersion, it.modelVersion, it.topicId)
        }
        return TopicsResult(topics)
    }

    open suspend fun getTopics(request: TopicsRequest): TopicsResult {
        val req = buildRequest(request)
        val res = suspendCancellableCoroutine<GetTopicsResponse> { continuation ->
            topicsManager.getTopics(
                req,
                DirectExecutor(1),
                ContinuationOutcomeReceiver(continuation),
            )
        }
        return toTopicsResult(res)
    }
}
