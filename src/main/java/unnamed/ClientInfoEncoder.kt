package unnamed

import com.google.android.datatransport.cct.internal.ClientInfo
import com.google.firebase.encoders.ObjectEncoder

/** datatransport-cct's encoder of ClientInfo ([INSTANCE]; the library's own is not public). */
object ClientInfoEncoder {
    @JvmField
    val INSTANCE: ObjectEncoder<Any> = CctEncoders.of(ClientInfo::class.java)
}
