/*
 * Holds javax.inject providers for a delivery address view model factory: SchedulerProvider,
 * GetDeliveryLocations, PassRepository, AppSettings and BookedSlotMessageProvider. The constructor
 * only stores them, and an instance is supplied only when get is called on a provider.
 */
package app.address.delivery.epoxy;

import app.di.rx.SchedulerProvider;
import app.config.reader.AppSettings;
import app.browse.passes.PassRepository;
import app.factory.details.BookedSlotMessageProvider;
import app.address.delivery.usecase.GetDeliveryLocations;

public final class ClickAndCollectAddressPresenterFactory implements DeliveryAddressViewModel.DeliveryAddressViewModelFactory {
    /**
     * Each field is named after its constructor parameter, not its type: configProvider holds
     * SchedulerProvider, viewModelProvider holds PassRepository, searchProvider holds AppSettings
     * and favouritesProvider holds BookedSlotMessageProvider, so match by type when wiring.
     */
    public final javax.inject.Provider<SchedulerProvider> configProvider;
    public final javax.inject.Provider<GetDeliveryLocations> repositoryProvider;
    public final javax.inject.Provider<PassRepository> viewModelProvider;
    public final javax.inject.Provider<AppSettings> searchProvider;
    public final javax.inject.Provider<BookedSlotMessageProvider> favouritesProvider;

    public ClickAndCollectAddressPresenterFactory(javax.inject.Provider<SchedulerProvider> configProvider,
            javax.inject.Provider<GetDeliveryLocations> repositoryProvider,
            javax.inject.Provider<PassRepository> viewModelProvider,
            javax.inject.Provider<AppSettings> searchProvider,
            javax.inject.Provider<BookedSlotMessageProvider> favouritesProvider) {

        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
        this.viewModelProvider = viewModelProvider;
        this.searchProvider = searchProvider;
        this.favouritesProvider = favouritesProvider;
    }
}
