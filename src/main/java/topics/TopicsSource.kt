/*
 * Turns the platform TopicsManager callback API into a suspending fetch. fetchTopicsFor builds the
 * request through the overridable buildRequest, then suspends until the manager answers through an
 * OutcomeReceiver. It then copies each returned topic's ids and versions into a Topic2 inside a
 * TopicList.
 */
package topics

import android.adservices.topics.GetTopicsRequest
import android.adservices.topics.GetTopicsResponse
import android.adservices.topics.TopicsManager
import kotlinx.coroutines.suspendCancellableCoroutine
import executor.CallbackExecutor
import androidx.core.os.asOutcomeReceiver
import topics.client.TopicsClient

abstract class TopicsSource(@JvmField val topicsManager: TopicsManager) : TopicsClient() {
    override suspend fun fetchTopicsFor(request: TopicsRequest): TopicList {
        val getTopicsRequest = buildRequest(request)
        // The receiver resumes the coroutine with the response or resumes it with the reported
        // error.
        val listOfTopics = suspendCancellableCoroutine<GetTopicsResponse> {
            topicsManager.getTopics(getTopicsRequest, CallbackExecutor(8), it.asOutcomeReceiver())
        }.topics
        return TopicList(listOfTopics.map { topic ->
            Topic2(topic.topicId, topic.taxonomyVersion, topic.modelVersion)
        })
    }

    /**
     * The default request carries only the SDK name.
     */
    open fun buildRequest(request: TopicsRequest): GetTopicsRequest {
        return GetTopicsRequest.Builder().setAdsSdkName(request.adsSdkName).build()
    }
}
