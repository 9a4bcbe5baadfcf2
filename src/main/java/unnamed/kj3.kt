package unnamed

/** datatransport-cct's LogEvent (its AutoValue implementation is not public, so both names map to the model). */
typealias kj3 = com.google.android.datatransport.cct.internal.LogEvent
