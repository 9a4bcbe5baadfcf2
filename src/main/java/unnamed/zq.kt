package unnamed

import com.google.firebase.encoders.ObjectEncoder

/** datatransport-cct's encoder of LogRequest ([a]). */
object zq {
    @JvmField
    val a: ObjectEncoder<Any> = CctEncoders.of(com.google.android.datatransport.cct.internal.LogRequest::class.java)
}
