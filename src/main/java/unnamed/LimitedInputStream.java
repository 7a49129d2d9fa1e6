package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * This class is an input stream filter that does not allow reading past the given limit.
 * The intent is to allow a recipient of an InputStream to not have to worry about reading past
 * the end of a stream.
 *
 * This class supports mark/reset if and only if the wrapped stream does.
 */
public class LimitedInputStream extends FilterInputStream {
  /**
   * Integer.MIN_VALUE means no limit is active.
   */
  public int limit = Integer.MIN_VALUE;

  public LimitedInputStream(InputStream in) {
    super(in);
  }

  /**
   * Returns -1 once the limit is used up; otherwise the request capped at the limit.
   */
  public final long clampToLimit(long requestedSize) {
    if (limit == 0) {
      return -1;
    }
    if (limit == Integer.MIN_VALUE) {
      return requestedSize;
    }
    return (requestedSize > limit ? limit : requestedSize);
  }

  @Override
  public int available() throws IOException {
    if (limit == Integer.MIN_VALUE) {
      return super.available();
    }
    return Math.min(limit, super.available());
  }

  /**
   * An end-of-stream result (-1) does not consume the limit.
   */
  public final void consumeLimit(long bytesRead) {
    if (limit != Integer.MIN_VALUE && bytesRead != -1) {
      limit -= bytesRead;
    }
  }

  /**
   * After mark, reads stop at readLimit bytes, so a later reset stays within what the stream
   * keeps.
   */
  @Override
  public void mark(int readLimit) {
    super.mark(readLimit);
    limit = readLimit;
  }

  @Override
  public int read() throws IOException {
    if (clampToLimit(1) == -1) {
      return -1;
    }

    int result = super.read();
    consumeLimit(1);
    return result;
  }

  /**
   * With limit 10, a request for 64 reads at most 10 bytes.
   */
  @Override
  public int read(byte[] buffer, int byteOffset, int byteCount) throws IOException {
    int allowed = (int) clampToLimit(byteCount);
    if (allowed == -1) {
      return -1;
    }

    int result = super.read(buffer, byteOffset, allowed);
    consumeLimit(result);
    return result;
  }

  /**
   * After reset the limit is lifted.
   */
  @Override
  public void reset() throws IOException {
    super.reset();
    limit = Integer.MIN_VALUE;
  }

  /**
   * Returns -1, not 0, once the limit is used up.
   */
  @Override
  public long skip(long byteCount) throws IOException {
    long allowed = clampToLimit(byteCount);
    if (allowed == -1) {
      return -1;
    }

    long result = super.skip(allowed);
    consumeLimit(result);
    return result;
  }
}
