package unnamed

/** datatransport-cct's ClientInfo (its AutoValue implementation is not public, so both names map to the model). */
typealias cs = com.google.android.datatransport.cct.internal.ClientInfo
