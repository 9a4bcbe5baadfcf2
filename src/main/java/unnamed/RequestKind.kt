package unnamed

/** Ktor client logging's LogLevel: what a request log includes ([info] line, [headers], [body]). */
enum class RequestKind(
    @JvmField val info: Boolean,
    @JvmField val headers: Boolean,
    @JvmField val body: Boolean,
) {
    ALL(true, true, true),
    HEADERS(true, true, false),
    BODY(true, false, true),
    INFO(true, false, false),
    NONE(false, false, false),
}
