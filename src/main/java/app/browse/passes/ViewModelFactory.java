/*
 * Builds PassRepository objects from three providers, one each for ActiveDeliverySubscriptionApi,
 * RelativeDateFormatter and FeatureChecker. Each provider is read once per get call.
 */
package app.browse.passes;

import app.delivery.subscription.dto.ActiveDeliverySubscriptionApi;
import app.feature.manager.FeatureChecker;
import app.ui.RelativeDateFormatter;

import javax.inject.Provider;

public final class ViewModelFactory implements dagger.internal.Factory<PassRepository> {
    public final Provider<ActiveDeliverySubscriptionApi> channelModelProvider;
    public final Provider<RelativeDateFormatter> appProvider;
    public final Provider<FeatureChecker> settingsProvider;

    public ViewModelFactory(Provider<ActiveDeliverySubscriptionApi> provider, Provider<RelativeDateFormatter> provider2, Provider<FeatureChecker> provider3) {
        this.channelModelProvider = provider;
        this.appProvider = provider2;
        this.settingsProvider = provider3;
    }

    @Override
    public PassRepository get() {
        // The arguments follow the constructor order: subscription API, date formatter, then
        // feature checker. Each call returns a new repository.
        return new PassRepository(this.channelModelProvider.get(), this.appProvider.get(), this.settingsProvider.get());
    }
}
