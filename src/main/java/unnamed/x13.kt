package unnamed

/** kotlin-reflect JvmMemberSignature: [c] is the member's name, [b] its JVM descriptor. */
sealed class x13 {
    abstract fun c(): String

    abstract fun b(): String
}
