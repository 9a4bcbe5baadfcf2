package ai.coaching.advise.gurus.storage.room

import androidx.room.TypeConverter

/** Room converters: string lists are stored as one "||"-joined column. */
class Converters {
    @TypeConverter
    fun fromList(values: List<String>?): String? = values?.joinToString(SEPARATOR)

    @TypeConverter
    fun toList(value: String?): List<String>? =
        value?.let { if (it.isEmpty()) emptyList() else it.split(SEPARATOR) }

    private companion object {
        const val SEPARATOR = "||"
    }
}
