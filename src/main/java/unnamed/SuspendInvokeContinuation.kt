/*
 * Delegates to the source's loadModelState and suspends until it returns.
 */
package unnamed

suspend fun runLoadModelState(source: TranslationRepository) {
  source.loadModelState()
}
