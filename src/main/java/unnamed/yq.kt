package unnamed

import com.google.firebase.encoders.ObjectEncoder

/** datatransport-cct's encoder of LogEvent ([a]). */
object yq {
    @JvmField
    val a: ObjectEncoder<Any> = CctEncoders.of(com.google.android.datatransport.cct.internal.LogEvent::class.java)
}
