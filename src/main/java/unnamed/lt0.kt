package unnamed

/** Ktor ContentType.Application constants: [a] is application/json. */
object lt0 {
    @JvmField
    val a = nt0("application", "json")
}
