package unnamed

import android.adservices.topics.GetTopicsRequest

object TopicsRequestBuilder {
    /**
     * Creates a fresh builder for each request; withSdkName fills it in and returns the same
     * builder.
     */
    fun newBuilder(): GetTopicsRequest.Builder = GetTopicsRequest.Builder()

    /** Names the request's ads SDK and whether the call is recorded as an observation. */
    fun withSdkName(builder: GetTopicsRequest.Builder, request: TopicsRequest): GetTopicsRequest.Builder =
        builder.setAdsSdkName(request.adsSdkName).setShouldRecordObservation(request.shouldRecordObservation)
}
