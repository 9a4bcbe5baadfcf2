package unnamed

import com.google.android.datatransport.cct.internal.BatchedLogRequest
import com.google.firebase.encoders.ObjectEncoder

/** datatransport-cct's encoder of BatchedLogRequest ([INSTANCE]; the library's own is not public). */
object BatchedLogRequestEncoder {
    @JvmField
    val INSTANCE: ObjectEncoder<Any> = CctEncoders.of(BatchedLogRequest::class.java)
}
