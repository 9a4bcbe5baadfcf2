package unnamed

class ConfigCollector(
    val owner: cc0,
    val collector: l02,
) : suspend (tv0) -> Unit {

    override suspend fun invoke(scope: tv0) {
        // A fresh iz4 is made on every invocation, so nothing is carried between collections.
        val previous = iz4()
        val upstream: j02 = owner.d
        upstream.collect(ac0(previous, scope, owner, collector))
    }
}
