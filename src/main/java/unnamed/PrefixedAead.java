/*
 * Envelope encryption. Each encrypt makes a fresh data key from the template and encrypts the
 * plaintext with it. It then encrypts the serialised key with the wrapped primitive and returns
 * both in one array.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class PrefixedAead implements Aead {
    public final KeyTemplate dataKeyTemplate;
    public final Aead primitive;
    /**
     * Key wrapping uses empty associated data; the caller's associated data is bound only to the
     * payload ciphertext.
     */
    public static final byte[] EMPTY_ASSOCIATED_DATA = new byte[0];

    public PrefixedAead(KeyTemplate dataKeyTemplate, Aead primitive) {
        this.dataKeyTemplate = dataKeyTemplate;
        this.primitive = primitive;
    }

    @Override
    public final byte[] encrypt(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        // A new key for each call, so two encryptions of the same plaintext use different data
        // keys.
        byte[] keyBytes = Registry.newKey(this.dataKeyTemplate).toByteArray();
        byte[] encryptedKey = this.primitive.encrypt(keyBytes, EMPTY_ASSOCIATED_DATA);
        Aead aead = Registry.getPrimitive(this.dataKeyTemplate.getTypeUrl(), keyBytes, Aead.class);
        byte[] ciphertext = aead.encrypt(plaintext, associatedData);
        // Layout: encrypted key length, encrypted key, ciphertext
        ByteBuffer buffer = ByteBuffer.allocate(encryptedKey.length + 4 + ciphertext.length);
        // putInt writes 4 big-endian bytes; a 50-byte encrypted key and a 100-byte ciphertext give
        // 154 bytes whose first four hold 50.
        buffer.putInt(encryptedKey.length);
        buffer.put(encryptedKey);
        buffer.put(ciphertext);
        return buffer.array();
    }

}
