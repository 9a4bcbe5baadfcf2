package unnamed

/** datatransport-cct's NetworkConnectionInfo (its AutoValue implementation is not public, so both names map to the model). */
typealias q54 = com.google.android.datatransport.cct.internal.NetworkConnectionInfo
