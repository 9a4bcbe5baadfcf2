package unnamed;

/**
 * Contract whose produce call yields a value typed only as Object.
 */
public interface Producer extends qx2 {
	Object produce();
}
