package unnamed

import io.ktor.util.AttributeKey
import io.ktor.util.Attributes

/**
 * The call attribute keys of Ktor client's Logging plugin: [disabledKey] marks a call that is not
 * logged (DisableLogging), [loggerKey] holds the call's logger (ClientCallLogger).
 */
object RequestAttributes {
    @JvmField
    val disabledKey: AttributeKey<Unit> = AttributeKey("DisableLogging")

    @JvmField
    val loggerKey: AttributeKey<LogSink> = AttributeKey("CallLogger")
}

/** The attributes as a map from key to value. */
@Suppress("UNCHECKED_CAST")
fun Attributes.asMap(): Map<AttributeKey<*>, Any?> =
    allKeys.associateWith { key -> getOrNull(key as AttributeKey<Any>) }
