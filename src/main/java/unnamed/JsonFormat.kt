package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.json.Json

/** The app's JSON format as the copies call it: decode reads text with a deserializer (Json.decodeFromString). */
class JsonFormat(private val json: Json) {
    fun <T> decode(deserializer: DeserializationStrategy<T>, text: String): T = json.decodeFromString(deserializer, text)
}
