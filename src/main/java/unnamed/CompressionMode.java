package unnamed;

/** Compression modes. */
public enum CompressionMode {
  /**
   * Declaration order fixes ordinal(): UNCOMPRESSED is 0, COMPRESSED 1, and the last 2.
   */
  UNCOMPRESSED,
  COMPRESSED,
  DO_NOT_USE_CRUNCHY_UNCOMPRESSED
}
