package unnamed

/**
 * Both arguments go to flowCollect unchanged, and nothing is returned.
 */
internal suspend fun repositoryUpdateCoroutine(
    repository: ChannelFlowTransformLatest,
    userData: FlowCollector<Any?>,
    subscriptionTime: Any?
) {
    repository.flowCollect(userData, subscriptionTime)
}
