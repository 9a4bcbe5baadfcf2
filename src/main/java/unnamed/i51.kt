package unnamed

/** kotlin-reflect KotlinClassFinderKt: [i0] is findKotlinClass. */
object i51 {
    @JvmStatic
    fun i0(finder: g83, classId: ai0, metadataVersion: y13): n83? = finder.b(classId, metadataVersion)
}
