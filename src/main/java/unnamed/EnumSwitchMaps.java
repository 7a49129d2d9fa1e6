/*
 * Builds lookup arrays, each indexed by an enum's ordinal, that turn the listed point format,
 * curve and hash constants into the numbers 1 to 3 so switches can use plain int cases. Any
 * constant not listed keeps the default 0.
 */
package unnamed;

import com.google.crypto.tink.proto.HashType;
import com.google.crypto.tink.subtle.EllipticCurves.PointFormatType;

/** Ordinal lookup tables for switches on {@link PointFormatType}, {@link CurveType} and {@link HashType}. */
public final class EnumSwitchMaps {
  /**
   * Sized from values() at class load, so each ordinal the runtime enum has is a valid index.
   */
  public static final int[] POINT_FORMAT_TYPE = new int[PointFormatType.values().length];
  public static final int[] CURVE_TYPE;
  public static final int[] HASH_TYPE;

  static {
    // Each NoSuchFieldError catch lets initialisation go on when a constant is absent from the
    // enum at runtime, leaving that slot at 0.
    try {
      POINT_FORMAT_TYPE[PointFormatType.UNCOMPRESSED.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      POINT_FORMAT_TYPE[PointFormatType.DO_NOT_USE_CRUNCHY_UNCOMPRESSED.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      POINT_FORMAT_TYPE[PointFormatType.COMPRESSED.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    CURVE_TYPE = new int[CurveType.values().length];
    try {
      CURVE_TYPE[CurveType.NIST_P256.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      CURVE_TYPE[CurveType.NIST_P384.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      CURVE_TYPE[CurveType.NIST_P521.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    HASH_TYPE = new int[HashType.values().length];
    try {
      HASH_TYPE[HashType.SHA1.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      HASH_TYPE[HashType.SHA256.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      HASH_TYPE[HashType.SHA512.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
  }
}
