package unnamed;

import org.slf4j.LoggerFactory;

/** The logger of Ktor's default transformers (KtorSimpleLogger "io.ktor.client.plugins.defaultTransformers"). */
public final class PluginLogging {
    public static final LogSink LOGGER = LoggerFactory.getLogger("io.ktor.client.plugins.defaultTransformers")::info;

    private PluginLogging() {
    }
}
