package unnamed;

import io.ktor.util.AttributeKey;

/** The response pipeline's phase in which a body is read as the expected type (HttpResponsePipeline.Parse). */
public final class ClientKeys {
    public static final AttributeKey RESPONSE_HOOK = new AttributeKey("Parse");

    private ClientKeys() {
    }
}
