package unnamed

import com.google.android.datatransport.cct.internal.NetworkConnectionInfo
import com.google.firebase.encoders.ObjectEncoder

/** datatransport-cct's encoder of NetworkConnectionInfo ([INSTANCE]; the library's own is not public). */
object NetworkConnectionInfoEncoder {
    @JvmField
    val INSTANCE: ObjectEncoder<Any> = CctEncoders.of(NetworkConnectionInfo::class.java)
}
