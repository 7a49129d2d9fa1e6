/*
 * Static fields shared between the sticker screen and the editor; both start null and hold
 * whatever was last stored.
 */
package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Carries the stickers picked in a sticker screen back to the editor that started it: the picked
 * names in order, and the item for each name. The editor reads and clears both.
 */
public class StickerResultHolder {
    public static List<String> stickerNames;
    public static Map<String, CollageItem> stickerMap;
}
