package unnamed;

/**
 * Receives the changes of a list update (RecyclerView's ListUpdateCallback): a changed, b inserted,
 * c removed, d moved.
 */
public interface fg3 {
    void a(Object payload, int position, int count);

    void b(int position, int count);

    void c(int position, int count);

    void d(int fromPosition, int toPosition);
}
