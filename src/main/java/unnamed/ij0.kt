package unnamed

/** datatransport-cct's ClientInfo (its AutoValue implementation is not public, so both names map to the model). */
typealias ij0 = com.google.android.datatransport.cct.internal.ClientInfo
