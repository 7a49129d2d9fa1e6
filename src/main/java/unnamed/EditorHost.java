package unnamed;

/** Marks the collage editor screens. */
public interface EditorHost {
}
