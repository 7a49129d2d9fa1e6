/*
 * Lists the editor's fonts by index, with index 0 reserved for the system default and the rest
 * mapped onto FILES.
 */
package unnamed;

/**
 * The fonts offered in the text editor: the system default, then the bundled fonts under
 * assets/text_fonts.
 */
public class FontList {

    public static final String[] FILES = {"DejaVuSans", "DejaVuSans-Bold", "DejaVuSans-Oblique", "DejaVuSans-BoldOblique",
            "DejaVuSans-ExtraLight", "DejaVuSansCondensed", "DejaVuSansCondensed-Bold", "DejaVuSansCondensed-Oblique",
            "DejaVuSansCondensed-BoldOblique", "DejaVuSansMono", "DejaVuSansMono-Bold", "DejaVuSansMono-Oblique",
            "DejaVuSansMono-BoldOblique", "DejaVuSerif", "DejaVuSerif-Bold", "DejaVuSerif-Italic", "DejaVuSerif-BoldItalic",
            "DejaVuSerifCondensed", "DejaVuSerifCondensed-Bold", "DejaVuSerifCondensed-Italic"};

    /**
     * One more than the file count, because slot 0 is the default font.
     */
    public int getCount() {
        return FILES.length + 1;
    }

    /**
     * Valid indexes run from 0 to FILES.length; anything else makes the array access throw. Each
     * call builds a new FontItem.
     */
    public FontItem getFont(int index) {
        FontItem font = new FontItem();
        font.setType(BaseImageItem.AssetType.ASSERT);
        // The default entry gets no asset path.
        if (index == 0) {
            font.setName("Default");
        } else {
            // Index 1 maps to FILES[0], whose file is "text_fonts/" + FILES[0] + ".ttf".
            font.setName(FILES[index - 1]);
            font.setAssetPath("text_fonts/" + FILES[index - 1] + ".ttf");
        }
        return font;
    }
}
