// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import java.io.Reader;
import java.util.List;

public final class KeyTemplateData {
  public List<AdRequest> requests;

  public static KeyTemplateData parse(Reader reader) { return null; }
}
