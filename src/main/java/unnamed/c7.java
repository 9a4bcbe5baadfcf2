package unnamed;

/** A waiter as a channel stores it into a cell (kotlinx-coroutines Waiter). */
public interface c7 extends gu6 {
}
