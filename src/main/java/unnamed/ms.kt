package unnamed

/** datatransport-cct's LogRequest (its AutoValue implementation is not public, so both names map to the model). */
typealias ms = com.google.android.datatransport.cct.internal.LogRequest
