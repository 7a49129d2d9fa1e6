/*
 * Holds a key data value and a key template, both fixed at construction, plus a mutable request
 * spec that starts out null.
 */
package unnamed;

public final class TokenPair extends TokenPairBase {

    //  The key data.
    public final KeyData keyData;
    //  The key template.
    public final KeyTemplateData keyTemplate;
    public RequestSpec request;

    public TokenPair(KeyData keyData, KeyTemplateData keyTemplate) {
        super();
        this.keyData = keyData;
        this.keyTemplate = keyTemplate;
    }
}
