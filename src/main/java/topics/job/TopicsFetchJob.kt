/*
 * Holds one client and one fixed request, so each invocation fetches that request's topics.
 */
package topics.job

import topics.TopicList
import topics.TopicsRequest
import topics.client.TopicsClient

class TopicsFetchJob(private val source: TopicsClient, private val request: TopicsRequest) {
    suspend operator fun invoke(): TopicList {
        return source.fetchTopicsFor(request)
    }
}
