package unnamed;

import com.google.common.base.Predicate;

/**
 * A Guava Predicate over any object.
 */
public interface ObjectPredicate extends Predicate<Object> {
}
