package unnamed

import com.google.android.datatransport.cct.internal.LogEvent
import com.google.firebase.encoders.ObjectEncoder

/** datatransport-cct's encoder of LogEvent ([INSTANCE]; the library's own is not public). */
object LogEventEncoder {
    @JvmField
    val INSTANCE: ObjectEncoder<Any> = CctEncoders.of(LogEvent::class.java)
}
