package unnamed

import com.google.firebase.encoders.ObjectEncoder

/** datatransport-cct's encoder of NetworkConnectionInfo ([a]). */
object ar {
    @JvmField
    val a: ObjectEncoder<Any> = CctEncoders.of(com.google.android.datatransport.cct.internal.NetworkConnectionInfo::class.java)
}
