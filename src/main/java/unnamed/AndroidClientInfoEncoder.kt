package unnamed

import com.google.android.datatransport.cct.internal.AndroidClientInfo
import com.google.firebase.encoders.ObjectEncoder

/** datatransport-cct's encoder of AndroidClientInfo ([INSTANCE]; the library's own is not public). */
object AndroidClientInfoEncoder {
    @JvmField
    val INSTANCE: ObjectEncoder<Any> = CctEncoders.of(AndroidClientInfo::class.java)
}
