/*
 * Static argument checks that return their input unchanged, so they can wrap an expression. A
 * negative int throws IllegalArgumentException, and a null reference throws NullPointerException;
 * one variant uses String.valueOf of the given object as the message.
 */
package unnamed;

public final class Preconditions {

    public static int checkNonNegative(int value) {
        if (value < 0) {
            throw new IllegalArgumentException();
        }
        return value;
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    public static <T> T checkNotNullWithMessage(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
