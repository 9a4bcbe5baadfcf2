package unnamed;

import io.ktor.util.AttributeKey;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A client pipeline's interceptors by phase (Ktor Pipeline.intercept(phase, block)): each put adds
 * one more interceptor to its phase, after those already there.
 */
public final class ClientPipeline {
    private final Map<AttributeKey, List<Object>> interceptors = new LinkedHashMap<>();

    public void put(AttributeKey phase, Object interceptor) {
        List<Object> list = interceptors.get(phase);
        if (list == null) {
            list = new ArrayList<>();
            interceptors.put(phase, list);
        }
        list.add(interceptor);
    }
}
