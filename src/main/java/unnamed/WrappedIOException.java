package unnamed;

import java.io.IOException;

/**
 * The message comes from cause.toString().
 */
public final class WrappedIOException extends IOException {

    /**
     * Creates a new exception instance that wraps {@code cause}.
     *
     * @param cause the wrapped exception
     */
    public WrappedIOException(IOException cause) {
        super(cause);
    }
}
