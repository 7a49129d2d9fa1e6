/*
 * Holds five config fields and maps them to and from integer-keyed entries for JsonParams: 0
 * title, 1 expiresAt, 2 source, 3 url and 4 tag. The string constructor first applies the
 * defaults, then overwrites them from the parsed input.
 */
package unnamed;

import java.util.HashMap;

public final class ConfigParams extends JsonParams<Integer, Object> {
    public String source;
    public String tag;
    public long expiresAt;
    public String title;
    public String url;

    /**
     * Defaults are empty strings, with -1 for expiresAt.
     */
    public ConfigParams() {
        this.title = "";
        this.expiresAt = -1L;
        this.source = "";
        this.url = "";
        this.tag = "";
    }

    public ConfigParams(String configString) {

        this();
        loadFromString(configString);
    }

    @Override
    public final HashMap<Integer, Object> toMap() {
        HashMap<Integer, Object> map = new HashMap<>();
        map.put(0, this.title);
        map.put(4, this.tag);
        map.put(3, this.url);
        map.put(2, this.source);
        map.put(1, this.expiresAt);
        return map;
    }

    /**
     * If parsing returns null, every field keeps its current value. Otherwise each field is set
     * from its key, and a missing key resets that field to its default rather than keeping the old
     * value; e.g. input holding only key 0 leaves expiresAt at -1 and the other strings empty.
     */
    public final void loadFromString(String configJson) {
        HashMap<Integer, Object> configParams = JsonParams.parse(configJson);
        if (configParams != null) {
            String configTitle = "";
            if (configParams.get(0) != null) {
                configTitle = (String) configParams.get(0);
            }
            this.title = configTitle;
            long configExpiredAt = -1;
            if (configParams.get(1) != null) {
                // The value under key 1 is cast to Long, so it must be stored as one.
                configExpiredAt = (Long) configParams.get(1);
            }
            this.expiresAt = configExpiredAt;
            String configSource = "";
            if (configParams.get(2) != null) {
                configSource = (String) configParams.get(2);
            }
            this.source = configSource;
            String configUrl = "";
            if (configParams.get(3) != null) {
                configUrl = (String) configParams.get(3);
            }
            this.url = configUrl;
            String configTag = "";
            if (configParams.get(4) != null) {
                configTag = (String) configParams.get(4);
            }
            this.tag = configTag;
        }
    }
}
