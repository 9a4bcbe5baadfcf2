package unnamed

import com.google.firebase.encoders.ObjectEncoder

/** datatransport-cct's encoder of ClientInfo ([a]). */
object xq {
    @JvmField
    val a: ObjectEncoder<Any> = CctEncoders.of(com.google.android.datatransport.cct.internal.ClientInfo::class.java)
}
