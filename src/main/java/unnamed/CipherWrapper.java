/*
 * Holds a javax.crypto Cipher so it can be passed wherever a CipherProvider is expected.
 */
package unnamed;

import javax.crypto.Cipher;

public final class CipherWrapper implements CipherProvider {
    public final Cipher cipher;

    public CipherWrapper(Cipher cipher) {
        this.cipher = cipher;
    }
}
