/*
 * Single-method source of a Result2, obtained by calling provide.
 */
package unnamed;

public interface Provider2 {
    Result2 provide();
}
