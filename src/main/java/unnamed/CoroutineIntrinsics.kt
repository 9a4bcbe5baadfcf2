package unnamed

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.media3.common.util.ParsableByteArray
import androidx.media3.extractor.CeaUtil
import androidx.media3.extractor.TrackOutput
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter
import io.ktor.http.Parameters
import io.ktor.http.decodeURLQueryComponent
import io.ktor.http.encodeURLParameter
import io.ktor.util.StringValuesBuilder
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.writeFully
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Small library helpers the copied library code calls under one name: safe-parcel writing
 * (SafeParcelWriter), media3 Assertions and SEI delivery (CeaUtil.consume), Hilt's fragment
 * ViewModel factory, Ktor's parameter decoding and channel writes, and a StateFlow factory.
 */
object CoroutineIntrinsics {

    /** A state flow holding value (MutableStateFlow(value)). */
    @JvmStatic
    fun stateFlowOf(value: Any?): MutableStateFlow<Any?> = MutableStateFlow(value)

    /** Writes all bytes to the channel, suspending while it is full (ByteWriteChannel.writeFully). */
    @JvmStatic
    suspend fun writeFully(channel: Any, bytes: ByteArray) {
        (channel as ByteWriteChannel).writeFully(bytes)
    }

    /** The ViewModel factory of a Hilt fragment: the app's [AppViewModelFactory] in place of Hilt's. */
    @JvmStatic
    fun wrap(fragment: Fragment, defaultFactory: ViewModelProvider.Factory): ViewModelProvider.Factory =
        AppViewModelFactory(fragment.requireContext())

    /** Opens a safe-parcel object header; magic is always the object header id 20293. */
    @JvmStatic
    fun beginHeader(magic: Int, parcel: Parcel): Int = SafeParcelWriter.beginObjectHeader(parcel)

    @JvmStatic
    fun beginObjectHeader(magic: Int, parcel: Parcel): Int = SafeParcelWriter.beginObjectHeader(parcel)

    /** Closes the header opened at position start, writing the object's length into it. */
    @JvmStatic
    fun finishHeader(start: Int, parcel: Parcel) = SafeParcelWriter.finishObjectHeader(parcel, start)

    @JvmStatic
    fun finishObjectHeader(start: Int, parcel: Parcel) = SafeParcelWriter.finishObjectHeader(parcel, start)

    /** Writes a string field; a null value writes an empty field only when writeNull is set. */
    @JvmStatic
    fun writeString(parcel: Parcel, id: Int, value: String?, writeNull: Boolean) {
        if (value == null) {
            if (writeNull) writeHeader(parcel, id, 0)
            return
        }
        SafeParcelWriter.writeString(parcel, id, value, writeNull)
    }

    @JvmStatic
    fun writeBundle(parcel: Parcel, id: Int, value: Bundle?, writeNull: Boolean) {
        if (value == null) {
            if (writeNull) writeHeader(parcel, id, 0)
            return
        }
        SafeParcelWriter.writeBundle(parcel, id, value, writeNull)
    }

    /** Writes a typed array field; a null array writes nothing. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun writeTypedArray(parcel: Parcel, id: Int, values: Array<out Parcelable?>?, flags: Int) {
        if (values == null) return
        SafeParcelWriter.writeTypedArray<Parcelable>(parcel, id, values as Array<Parcelable>, flags, false)
    }

    @JvmStatic
    fun writeParcelable(parcel: Parcel, id: Int, value: Parcelable?, flags: Int, writeNull: Boolean) {
        if (value == null) {
            if (writeNull) writeHeader(parcel, id, 0)
            return
        }
        SafeParcelWriter.writeParcelable(parcel, id, value, flags, writeNull)
    }

    /** Writes a field header: the id with the size in the high half, or a long header for big fields. */
    @JvmStatic
    fun writeHeader(parcel: Parcel, id: Int, size: Int) {
        if (size >= 0xFFFF) {
            parcel.writeInt(id or -0x10000)
            parcel.writeInt(size)
        } else {
            parcel.writeInt(id or (size shl 16))
        }
    }

    /** Fails with IllegalArgumentException when expression is false (Assertions.checkArgument). */
    @JvmStatic
    fun checkArgument(expression: Boolean) {
        if (!expression) throw IllegalArgumentException()
    }

    @JvmStatic
    fun checkArgumentWithMessage(errorMessage: String, expression: Boolean) {
        if (!expression) throw IllegalArgumentException(errorMessage)
    }

    /** Fails with IllegalStateException when expression is false (Assertions.checkState). */
    @JvmStatic
    fun check(expression: Boolean) {
        if (!expression) throw IllegalStateException()
    }

    /** Returns reference, failing with IllegalStateException when it is null (Assertions.checkStateNotNull). */
    @JvmStatic
    fun <T> checkStateNotNull(reference: T?): T = reference ?: throw IllegalStateException()

    /** Null-safe equality (Objects.equal). */
    @JvmStatic
    fun equal(first: Any?, second: Any?): Boolean = first == second

    /** Hands the caption SEI messages in buffer to each output (CeaUtil.consume). */
    @JvmStatic
    fun deliverSeiData(presentationTimeUs: Long, buffer: Any, outputs: Array<out Any?>) =
        consumeSeiPayload(presentationTimeUs, buffer, outputs)

    @JvmStatic
    fun consumeSeiPayload(presentationTimeUs: Long, buffer: Any, outputs: Array<out Any?>) {
        val tracks = Array(outputs.size) { outputs[it] as TrackOutput }
        CeaUtil.consume(presentationTimeUs, buffer as ParsableByteArray, tracks)
    }

    /**
     * The parameters of a URL-encoded builder with names and values decoded
     * (Ktor's decodeParameters); any other value is returned as it is.
     */
    @JvmStatic
    fun unwrap(builder: Any?): Any? {
        if (builder !is StringValuesBuilder) return builder
        val names = builder.names().mapTo(LinkedHashSet()) { it.decodeURLQueryComponent() }
        return Parameters.build {
            for (name in names) {
                val values = builder.getAll(name.encodeURLParameter())
                appendAll(name, values?.map { it.decodeURLQueryComponent(plusIsSpace = true) } ?: emptyList())
            }
        }
    }

    /**
     * consumeSeiPayload for a reader's own byte array (unnamed.ParsableByteArray): its bytes are
     * read through a media3 ParsableByteArray at the same position.
     */
    @JvmStatic
    fun consumeSeiPayload(presentationTimeUs: Long, buffer: unnamed.ParsableByteArray, outputs: Array<out Any?>) {
        val bytes = ParsableByteArray(buffer.data, buffer.limit)
        bytes.position = buffer.position
        consumeSeiPayload(presentationTimeUs, bytes, outputs)
    }
}
