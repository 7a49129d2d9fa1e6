// Stand-in for a part of Tink (Google crypto library), named by the bundled library internals in package unnamed.
package unnamed;

import com.google.protobuf.ByteString;
import java.security.GeneralSecurityException;

public interface KeyManager<P> {
    KeyProto createKeyData(ByteString serializedKeyFormat) throws GeneralSecurityException;

    DataSource parseKeyFormat(ByteString serializedKeyFormat) throws GeneralSecurityException;

    DataSource validateKeyFormat(DataSource keyFormat) throws GeneralSecurityException;

    P getPrimitive(ByteString serializedKey) throws GeneralSecurityException;

    P getPrimitive(DataSource key) throws GeneralSecurityException;

    Class<P> getPrimitiveClass();

    String getKeyType();

    int getVersion();
}
