package unnamed

/** A step of a Ktor client pipeline (PipelineContext): [context] is the call or request, [run] is proceed. */
interface ScopeItem {
    val context: Any

    suspend fun run()
}
