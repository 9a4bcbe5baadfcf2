package unnamed

/** kotlin-reflect KotlinJvmBinaryClass: a compiled Kotlin class file. */
interface n83
