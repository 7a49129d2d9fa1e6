/*
 * Fixed list of sticker categories, each with a lowercase key; getKey and the public field return
 * the same string.
 */
package unnamed;

/**
 * The sticker categories. The key names the category's asset folder sticker/&lt;key&gt;/ and its
 * flag in the "STICKER" preferences.
 */
public enum StickerType {
    SNAP("snap"), HISTORY("history"), DIY("diy"), TEXT("text"), CHRISTMAS("christmas"),
    NEWYEAR("newyear"), HALLOWEEN("halloween"), WEDDING("wedding"), WALL("wall"),
    BACKGROUND("background"), FRAME("frame"), BOTTOM("bottom");

    /**
     * Set once per constant; asset paths and preference names are built from it.
     */
    public final String key;

    StickerType(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }
}
