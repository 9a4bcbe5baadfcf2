package unnamed;

/**
 * Marks a holder of a javax.crypto.Cipher.
 */
public interface CipherProvider {
}
