// Stand-in for a part of the Google Mobile Ads SDK (internal class, not served).
package unnamed;

public interface AdLoaderBuilder {
  void withListener(RequestParams params);

  void withConfig(ModuleHost config);

  AdLoaderBuilder build();

  Task<Object> load();
}
