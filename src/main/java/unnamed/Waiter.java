package unnamed;

/** A suspended sender or receiver stored in a channel cell (kotlinx-coroutines Waiter). */
public interface Waiter {
}
