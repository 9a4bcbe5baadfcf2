package unnamed;

import io.ktor.util.StringValuesBuilder;

/**
 * Ktor's StringValuesBuilder.
 */
public interface SegmentInterface extends StringValuesBuilder {
}
