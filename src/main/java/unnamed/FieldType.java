package unnamed;

/**
 * Collection kind of a field; {@code repeated} is true for the list kinds.
 */
public enum FieldType {
    SCALAR(false),
    VECTOR(true),
    PACKED_VECTOR(true),
    MAP(false),
    ;

    public final boolean repeated;

    FieldType(boolean repeated) {
        this.repeated = repeated;
    }

}
