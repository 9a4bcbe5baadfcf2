package unnamed

/** The context of a Ktor pipeline interceptor (io.ktor.util.pipeline.PipelineContext). */
typealias InterceptContext<TSubject, TContext> = io.ktor.util.pipeline.PipelineContext<TSubject, TContext>
