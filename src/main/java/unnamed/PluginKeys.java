package unnamed;

import io.ktor.util.AttributeKey;

/** The request pipeline's phase in which bodies are turned into outgoing content (HttpRequestPipeline.Render). */
public final class PluginKeys {
    public static final AttributeKey HOOK = new AttributeKey("Render");

    private PluginKeys() {
    }
}
