package unnamed;

import java.nio.ByteBuffer;
import java.security.GeneralSecurityException;

public final class PrefixedAead implements eua {
    public final ewa keysetHandle;
    public final eua primitive;
    public static final byte[] EMPTY_ASSOCIATED_DATA = new byte[0];

    public PrefixedAead(ewa keysetHandle, eua primitive) {
        this.keysetHandle = keysetHandle;
        this.primitive = primitive;
    }

    @Override
    public final byte[] a(byte[] plaintext, byte[] associatedData) throws GeneralSecurityException {
        byte[] keyBytes = wua.a_3(this.keysetHandle).a_5();
        // The key is encrypted with empty associated data; the caller's associated data binds only
        // the ciphertext.
        byte[] encryptedKey = this.primitive.a(keyBytes, EMPTY_ASSOCIATED_DATA);
        eua aead = wua.a(this.keysetHandle.a_9(), keyBytes, eua.class);
        byte[] ciphertext = aead.a(plaintext, associatedData);
        // Layout: encrypted key length, encrypted key, ciphertext
        ByteBuffer buffer = ByteBuffer.allocate(encryptedKey.length + 4 + ciphertext.length);
        // ByteBuffer writes the length as 4 big-endian bytes. E.g. a 40-byte key and 100-byte
        // ciphertext give 144 bytes.
        buffer.putInt(encryptedKey.length);
        buffer.put(encryptedKey);
        buffer.put(ciphertext);
        return buffer.array();
    }

}
