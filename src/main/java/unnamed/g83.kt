package unnamed

/** kotlin-reflect KotlinClassFinder: [b] finds the compiled Kotlin class of a ClassId (findKotlinClass). */
interface g83 {
    fun b(classId: ai0, metadataVersion: y13): n83?
}
