package unnamed;

import io.ktor.client.plugins.HttpCallValidatorKt;
import io.ktor.util.AttributeKey;

/**
 * Attribute keys of Ktor's call validator.
 */
public final class ValidatorKeys {
    /**
     * Whether a request expects a successful response: Ktor's own ExpectSuccessAttributeKey (a
     * Boolean), which its response validation reads.
     */
    @SuppressWarnings("rawtypes")
    public static final AttributeKey attributeKey = HttpCallValidatorKt.getExpectSuccessAttributeKey();

    private ValidatorKeys() {
    }
}
