/*
 * Passes the stored delayMillis to the repository's consumeCredits on each emit.
 */
package unnamed

internal class DelayedEmitter(
    private val target: CreditRepository,
    private val delayMillis: Int
) {
    suspend fun emit() {
        target.consumeCredits(delayMillis)
    }
}
