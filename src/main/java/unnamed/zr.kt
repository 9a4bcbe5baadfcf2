package unnamed

/** datatransport-cct's AndroidClientInfo (its AutoValue implementation is not public, so both names map to the model). */
typealias zr = com.google.android.datatransport.cct.internal.AndroidClientInfo
