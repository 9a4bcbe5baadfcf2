/*
 * Holds the object encoders that datatransport-cct's AutoBatchedLogRequestEncoder configuration
 * registers. The init block fills them once, through a collector, and they are handed out by model
 * class.
 */
package unnamed

import com.google.android.datatransport.cct.internal.AutoBatchedLogRequestEncoder
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ValueEncoder
import com.google.firebase.encoders.config.EncoderConfig

/**
 * The object encoders of datatransport-cct's log request models, taken from the served
 * AutoBatchedLogRequestEncoder configuration; [of] gives the encoder registered for a model class.
 */
object CctEncoders {

    private val encoders = HashMap<Class<*>, ObjectEncoder<*>>()

    init {
        AutoBatchedLogRequestEncoder.CONFIG.configure(Collector())
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun of(modelClass: Class<*>): ObjectEncoder<Any> {
        // An exact class match comes first. Otherwise the first registered class that extends or
        // implements modelClass wins, in HashMap iteration order, so which subtype wins is not
        // fixed. If neither is found, the call throws.
        val encoder = encoders[modelClass]
            ?: encoders.entries.firstOrNull { modelClass.isAssignableFrom(it.key) }?.value
            ?: throw IllegalStateException("No cct encoder for ${modelClass.name}")
        return encoder as ObjectEncoder<Any>
    }

    private class Collector : EncoderConfig<Collector> {
        override fun <U : Any?> registerEncoder(type: Class<U>, encoder: ObjectEncoder<in U>): Collector {
            encoders[type] = encoder
            return this
        }

        /**
         * Value encoders are ignored, so only object encoders can be looked up.
         */
        override fun <U : Any?> registerEncoder(type: Class<U>, encoder: ValueEncoder<in U>): Collector = this
    }
}
