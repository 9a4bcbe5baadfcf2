package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.json.Json

/*
 * The Appfinity catalog (the studio's other apps) as its server sends it: a JSON list of
 * BannerInfo, each with its icon, per-language banners and per-language texts.
 */

/** Marks a class the shrunk build serialized (kotlinx @Serializable). */
@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class Serializable2

/** One app of the catalog; [launchTarget] is its package name (opened or shown in the store). */
@Serializable
data class BannerInfo(
    @JvmField val launchTarget: String,
    @JvmField val iconUrl: String? = null,
    @JvmField val versions: List<LocaleVersion> = emptyList(),
    @JvmField val texts: List<@Serializable(with = AppTextSerializer::class) AppText> = emptyList(),
) {
    /** The title in the device's language, else the first one. */
    fun title(languageTag: String): String =
        (texts.firstOrNull { it.language == languageTag } ?: texts.firstOrNull())?.title ?: launchTarget
}

/** The banners of one language (bare code such as "en"). */
@Serializable
data class LocaleVersion(
    @JvmField val language: String,
    @JvmField val bannerUrls: List<String> = emptyList(),
)

/** AppText's serializer handle (AppText.Companion). */
class AppTextCompanion {
    fun serializer(): KSerializer<AppText> = AppTextSerializer.INSTANCE
}

/** AppText as {"language", "title", "subTitle"}; all three are required. */
class AppTextSerializer private constructor() : KSerializer<AppText> {
    override val descriptor: SerialDescriptor
        get() = Companion.descriptor

    override fun serialize(encoder: Encoder, value: AppText) = encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.language)
        encodeStringElement(descriptor, 1, value.title)
        encodeStringElement(descriptor, 2, value.subTitle)
    }

    override fun deserialize(decoder: Decoder): AppText = decoder.decodeStructure(descriptor) {
        var seen = 0
        var language: String? = null
        var title: String? = null
        var subTitle: String? = null
        while (true) {
            when (val index = decodeElementIndex(descriptor)) {
                0 -> { language = decodeStringElement(descriptor, 0); seen = seen or 1 }
                1 -> { title = decodeStringElement(descriptor, 1); seen = seen or 2 }
                2 -> { subTitle = decodeStringElement(descriptor, 2); seen = seen or 4 }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw IllegalArgumentException("Unexpected AppText element $index")
            }
        }
        AppText(seen, language, title, subTitle)
    }

    companion object {
        @JvmField
        val descriptor: SerialDescriptor = buildClassSerialDescriptor("unnamed.AppText") {
            element<String>("language")
            element<String>("title")
            element<String>("subTitle")
        }

        @JvmField
        val INSTANCE = AppTextSerializer()
    }
}

/** Reads the catalog's JSON; unknown fields are ignored. */
object AppfinityCatalog {
    private val json = Json { ignoreUnknownKeys = true }

    @JvmStatic
    fun parse(text: String): List<BannerInfo> = json.decodeFromString(ListSerializer(BannerInfo.serializer()), text)
}
