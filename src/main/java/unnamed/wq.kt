package unnamed

import com.google.firebase.encoders.ObjectEncoder

/** datatransport-cct's encoder of BatchedLogRequest ([a]). */
object wq {
    @JvmField
    val a: ObjectEncoder<Any> = CctEncoders.of(com.google.android.datatransport.cct.internal.BatchedLogRequest::class.java)
}
