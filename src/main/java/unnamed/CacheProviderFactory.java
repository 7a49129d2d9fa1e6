/*
 * Supplies FeatureResult sources by submitting one check per createSource call to the given
 * executor. When the registry's feature flag is on and FeatureResult.hasAllFeatures accepts the
 * configured names, the result wraps what the app's feature provider fetches for the context.
 * Otherwise it wraps null. Because of the short-circuit, hasAllFeatures is not consulted when the
 * flag is off.
 */
package unnamed;

import android.content.Context;

import java.util.Set;

public final class CacheProviderFactory implements SourceProvider<FeatureResult> {

    public final ListeningExecutorService executor;

    public final Context context;
    public final Set<String> featureNames;

    public CacheProviderFactory(ListeningExecutorService executor, Context context, Set<String> featureNames) {
        super();
        this.executor = executor;
        this.context = context;
        this.featureNames = featureNames;
    }

    @Override
    public final Task<FeatureResult> createSource() {
        return this.executor.submit(() -> FlagRegistry.getInstance().get(FeatureKeys.featureFlag) && FeatureResult.hasAllFeatures(this.featureNames) ? new FeatureResult(AppHolder.getFeatureProvider().fetch(this.context)) : new FeatureResult(null));
    }
}
