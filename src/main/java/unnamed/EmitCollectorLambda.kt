/*
 * Passes one value to a ValueCollector, suspending while its emit runs.
 */
package unnamed

private object EmitCollectorLambda {
 suspend fun emitCollector(collector: ValueCollector, value: Any?) {
  collector.emit(value)
 }
}
