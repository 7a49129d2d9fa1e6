// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public interface RequestComponentBuilder {
  void setProviderModule(ProviderModule module);

  void setOptions(RequestOptions options);

  void setRequestModule(RequestModule module);

  RequestComponentBuilder build();

  Task<LoadResult> load();
}
