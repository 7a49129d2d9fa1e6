/*
 * Chooses which rewarded-ad loader to hand out each time get is called, based on a key set read
 * from an injected config source. The config provider is queried on every call, so the choice
 * follows whatever keys it reports at that moment. Only the chosen loader provider is invoked. The
 * result is cast to AdLoader and null-checked before it is returned.
 */
package unnamed;

import javax.inject.Provider;

public final class ConfigSelectingProvider implements BaseFactory {
    public final Provider<MediationAdLoader<
            RewardedAdController, AdRequestInfo, LegacyRewardedAdapter>>
            rewardedProvider;
    public final Provider<MediationAdLoader<
            RewardedAdController, AdRequestInfo, NewRewardedAdapter>>
            fallbackProvider;
    public final Provider<AdKeySource> configProvider;

    public ConfigSelectingProvider(
            Provider<MediationAdLoader<
                    RewardedAdController,
                    AdRequestInfo,
                    LegacyRewardedAdapter>>
                    rewardedProvider,
            Provider<MediationAdLoader<
                    RewardedAdController,
                    AdRequestInfo,
                    NewRewardedAdapter>>
                    fallbackProvider,
            Provider<AdKeySource> configProvider) {
        this.rewardedProvider = rewardedProvider;
        this.fallbackProvider = fallbackProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final Object get() {
        // Example: if adKeys contains "new_rewarded", fallbackProvider supplies the loader built
        // with NewRewardedAdapter; for any other key set, rewardedProvider supplies the one built
        // with LegacyRewardedAdapter.
        AdLoader
                value =
                (AdLoader)
                        (this.configProvider
                                .get()
                                .adKeys
                                .contains("new_rewarded")
                                ? this.fallbackProvider.get()
                                : this.rewardedProvider.get());
        // Fails with this message if the chosen provider yielded null.
        DaggerPreconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
