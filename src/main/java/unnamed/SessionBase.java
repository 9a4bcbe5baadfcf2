package unnamed;

/** A session that lives until it is disposed. */
public interface SessionBase {
}
