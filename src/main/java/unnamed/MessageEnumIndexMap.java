package unnamed;

// Maps the int constants of rya.e to switch case indices.
public final class MessageEnumIndexMap {
    /**
     * Constants are 1-based, hence the -1. A missing constant's NoSuchFieldError is caught, and
     * its slot stays 0, so it matches no case.
     */
    public static final int[] indices = new int[rya.e.a().length];

    static {
        try {
            indices[rya.e.d - 1] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indices[rya.e.e - 1] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indices[rya.e.c - 1] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indices[rya.e.f - 1] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indices[rya.e.g - 1] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indices[rya.e.a - 1] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            indices[rya.e.b - 1] = 7;
        } catch (NoSuchFieldError ignored) {
        }
    }
}
