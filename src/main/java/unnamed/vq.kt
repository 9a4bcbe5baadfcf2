package unnamed

import com.google.firebase.encoders.ObjectEncoder

/** datatransport-cct's encoder of AndroidClientInfo ([a]). */
object vq {
    @JvmField
    val a: ObjectEncoder<Any> = CctEncoders.of(com.google.android.datatransport.cct.internal.AndroidClientInfo::class.java)
}
