// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

import java.util.Set;

public final class ModuleHost {
  public static class Builder {
    public void setContentUrl(String contentUrl) {}
  }

  public static class RequestBuilder extends ProviderModule.RequestBuilder {}

  public Object provide() { return null; }
  public String getString() { return null; }
  public Set<String> provideStringSet() { return null; }
  public ModuleHost(Builder a, Object b) {}
}
