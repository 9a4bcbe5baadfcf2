package unnamed

/**
 * Lambdas of several owners merged into one class; [kind] picks the body:
 * 21 = the next id of a StringIdCache (for any key), 28 = the expectSuccess setting of a
 * ResponseValidator.
 */
class IndexedLambda(
    private val owner: Any?,
    private val kind: Int,
) : () -> Any, (Any?) -> Any {

    override fun invoke(): Any = when (kind) {
        28 -> (owner as ResponseValidator).expectSuccess
        else -> invoke(null)
    }

    override fun invoke(p1: Any?): Any = when (kind) {
        21 -> (owner as StringIdCache).nextId.getAndIncrement()
        else -> invoke()
    }
}
