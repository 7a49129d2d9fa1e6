/*
 * Fluent builder contract: supply a ModuleHost and a ProviderModule, then build a ResultSource.
 */
package unnamed;

public interface ConfigBuilder {
    ConfigBuilder withConfig(ModuleHost config);
    ConfigBuilder withListener(ProviderModule listener);
    ResultSource build();
}
