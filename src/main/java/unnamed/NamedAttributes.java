/*
 * Pairs a name with a map of string attributes, stored as given and left reassignable.
 */
package unnamed;

import java.util.Map;

public final class NamedAttributes {
    public Map<String, String> attributes;

    public String name;

    public NamedAttributes(String name, Map<String, String> attributes) {
        this.name = name;
        this.attributes = attributes;
    }
}
