package unnamed

/**
 * Both arguments go to e unchanged, and nothing is returned.
 */
internal suspend fun repositoryUpdateCoroutine(
    repository: cc0,
    userData: l02,
    subscriptionTime: Any?
) {
    repository.e(userData, subscriptionTime)
}
