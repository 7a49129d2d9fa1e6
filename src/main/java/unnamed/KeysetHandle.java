package unnamed;

import java.security.GeneralSecurityException;

/**
 * 密钥句柄
 */
public final class KeysetHandle {

    /**
     * 密钥
     */
    public Keyset keyset;

    /**
     * 构造函数
     *
     * @param keyset 密钥
     */
    public KeysetHandle(final Keyset keyset) {
        this.keyset = keyset;
    }

    /**
     * 创建密钥句柄
     *
     * @param keyset 密钥
     * @return 密钥句柄
     * @throws GeneralSecurityException 密钥为空时抛出
     */
    public static final KeysetHandle create(final Keyset keyset) throws GeneralSecurityException {
        if ((keyset == null) || keyset.size() <= 0) {
            throw new GeneralSecurityException("empty keyset");
        }
        return new KeysetHandle(keyset);
    }

    /**
     * 获取密钥
     *
     * @return 密钥
     */
    public final Keyset getKeyset() {
        return this.keyset;
    }

    /**
     * 转换成字符串
     *
     * @return 字符串表示（只含密钥个数，不含密钥材料）
     * @see Object#toString()
     */
    @Override
    public final String toString() {
        return "KeysetHandle{keys=" + this.keyset.size() + "}";
    }
}
