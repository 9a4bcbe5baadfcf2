package unnamed;

import kotlin.jvm.functions.Function1;

/** A client plugin (Ktor's HttpClientPlugin): made from its configuration, then installed on a client. */
public interface KeyedFeature {
    Object getKey();

    Object create(Function1 config);

    void install(Object feature, PipelineContext scope);
}
