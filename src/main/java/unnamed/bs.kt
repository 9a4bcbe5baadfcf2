package unnamed

/** datatransport-cct's BatchedLogRequest (its AutoValue implementation is not public, so both names map to the model). */
typealias bs = com.google.android.datatransport.cct.internal.BatchedLogRequest
