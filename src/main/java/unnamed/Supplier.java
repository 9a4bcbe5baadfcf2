package unnamed;

/**
 * A measurement flag supplier (the library's Supplier): get gives the flag's current value.
 */
public interface Supplier {
    Object get();
}
