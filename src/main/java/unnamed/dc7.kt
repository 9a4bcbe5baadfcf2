package unnamed

/** ReviewManagerFactory.create's review manager for a [client] (review zzd). */
class dc7(client: ReviewClient) : ReviewManagerWrapper(client)
