package unnamed

import android.adservices.topics.GetTopicsRequest

object TopicsRequestBuilder {
    fun newBuilder(): GetTopicsRequest.Builder = GetTopicsRequest.Builder()

    /** Names no ads SDK: the empty name, the platform's default. */
    fun withSdkName(builder: GetTopicsRequest.Builder): GetTopicsRequest.Builder = builder.setAdsSdkName("")
}
