package unnamed;

import com.google.crypto.tink.proto.HashType;

/** Ordinal lookup tables for switches on {@link EcPointFormat}, {@link CurveType} and {@link HashType}. */
public final class EnumSwitchMaps {
  /**
   * Each table maps an enum's ordinal() to a case number starting at 1. Slots left unset read 0
   * and match no case.
   */
  public static final int[] $SwitchMap$unnamed$EcPointFormat = new int[CompressionMode.values().length];
  public static final int[] $SwitchMap$unnamed$CurveType;
  public static final int[] $SwitchMap$unnamed$HashType;

  static {
    try {
      // Each assignment is guarded, so a constant missing from the enum at run time leaves its
      // slot 0 instead of failing class initialization.
      $SwitchMap$unnamed$EcPointFormat[CompressionMode.UNCOMPRESSED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$EcPointFormat[CompressionMode.DO_NOT_USE_CRUNCHY_UNCOMPRESSED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$EcPointFormat[CompressionMode.COMPRESSED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$CurveType = new int[CurveType.values().length];
    try {
      $SwitchMap$unnamed$CurveType[CurveType.NIST_P256.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$CurveType[CurveType.NIST_P384.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$CurveType[CurveType.NIST_P521.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$HashType = new int[HashType.values().length];
    try {
      $SwitchMap$unnamed$HashType[HashType.SHA1.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$HashType[HashType.SHA256.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$unnamed$HashType[HashType.SHA512.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
