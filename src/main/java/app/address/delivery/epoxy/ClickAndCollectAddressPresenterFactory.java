package app.address.delivery.epoxy;

import app.di.rx.SchedulerProvider;
import app.config.reader.AppSettings;
import app.browse.passes.PassRepository;
import app.factory.details.BookedSlotMessageProvider;
import app.address.delivery.usecase.GetDeliveryLocations;

/**
 * Each field provides the type in its type argument, whatever its name. For example,
 * configProvider supplies SchedulerProvider and searchProvider supplies AppSettings.
 */
public final class ClickAndCollectAddressPresenterFactory implements ClickAndCollectAddressPresenter.Factory {
    public final u0.a.a<SchedulerProvider> configProvider;
    public final u0.a.a<GetDeliveryLocations> repositoryProvider;
    public final u0.a.a<PassRepository> viewModelProvider;
    public final u0.a.a<AppSettings> searchProvider;
    public final u0.a.a<BookedSlotMessageProvider> favouritesProvider;

    public ClickAndCollectAddressPresenterFactory(u0.a.a<SchedulerProvider> configProvider,
            u0.a.a<GetDeliveryLocations> repositoryProvider,
            u0.a.a<PassRepository> viewModelProvider,
            u0.a.a<AppSettings> searchProvider,
            u0.a.a<BookedSlotMessageProvider> favouritesProvider) {

        this.configProvider = configProvider;
        this.repositoryProvider = repositoryProvider;
        this.viewModelProvider = viewModelProvider;
        this.searchProvider = searchProvider;
        this.favouritesProvider = favouritesProvider;
    }
}
