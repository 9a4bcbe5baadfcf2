package unnamed

import com.google.android.datatransport.cct.internal.LogRequest
import com.google.firebase.encoders.ObjectEncoder

/** datatransport-cct's encoder of LogRequest ([INSTANCE]; the library's own is not public). */
object LogRequestEncoder {
    @JvmField
    val INSTANCE: ObjectEncoder<Any> = CctEncoders.of(LogRequest::class.java)
}
