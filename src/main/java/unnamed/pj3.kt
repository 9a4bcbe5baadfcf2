package unnamed

/** datatransport-cct's LogRequest (its AutoValue implementation is not public, so both names map to the model). */
typealias pj3 = com.google.android.datatransport.cct.internal.LogRequest
