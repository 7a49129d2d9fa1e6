/*
 * Checked exception that carries an integer error code, with constructors for the code alone, the
 * code with a message, and the code with a message and a cause.
 */
package unnamed;

public class ErrorCodeException extends Exception {

    public final int errorCode;

    public ErrorCodeException(int errorCode) {
        this.errorCode = errorCode;

    }

    public final int getErrorCode() {
        return errorCode;
    }

    public ErrorCodeException(
            String msg,
            int errorCode) {
        super(msg);
        this.errorCode = errorCode;
    }


    public ErrorCodeException(
            String msg,
            Throwable wrappedException,
            int errorCode) {
        super(msg, wrappedException);
        this.errorCode = errorCode;
    }


    /**
     * Maps any throwable to a code: its own errorCode, a StatusError's status code, or 0
     * otherwise. For example, an IOException gives 0, and so does null, because it fails both
     * instanceof tests.
     */
    public static int getErrorCode(Throwable error) {
        if (!(error instanceof ErrorCodeException)) {
            return error instanceof StatusError ? ((StatusError) error).getStatusCode() : 0;
        }

        return ((ErrorCodeException) error).getErrorCode();
    }
}
