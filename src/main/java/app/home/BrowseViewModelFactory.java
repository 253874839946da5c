/*
 * Supplies HomeViewModel objects through Dagger's Factory interface. The constructor receives
 * twenty-three providers, one for each HomeViewModel constructor argument, and stores each in a
 * final field. get() then resolves every provider and hands the values to a new HomeViewModel. The
 * constructor does nothing but assign fields, so building the factory never touches the use cases,
 * stores or Android Resources it wraps. Each get() call produces a separate view model object.
 */
package app.home;

import android.content.res.Resources;

import app.analytics.events.EventReporter;
import app.basket.presenter.BasketPresenter2;
import app.browse.source.BrowseRepositoryProvider;
import app.di.rx.SchedulerProvider;
import app.di.service.Clock;
import app.domain.loyalty.FetchLoyaltyUseCase;
import com.renmero.mobile.android.service.device.usecase.ObserveDeviceRegistrationFailed;
import app.favorites.list.FavoritesSource;
import app.feature.manager.FeatureChecker;
import app.home.usecase.BannerUseCase;
import app.home.usecase.HomeUseCase;
import app.home.usecase.OrderUseCase;
import app.home.usecase.PreferencesUseCase;
import app.home.usecase.SlotGetterUseCase;
import app.home.usecase.SlotGetterUseCaseFactory;
import app.order.usecase.FailedPaymentReferencesUseCase;
import app.order.usecase.PlacedOrdersUseCase;
import app.preference.store.SessionStore;
import app.shopping.factories.ShoppingListsEventSource;
import app.ui.IntegerResourceProvider;
import dagger.internal.Factory;
import javax.inject.Provider;
import user.repository.UserDetailsLoader;
import user.repository.UserRepositoryHolder;

public final class BrowseViewModelFactory implements Factory {
    /**
     * Fields are declared in a different order from the constructor parameters. Only the
     * constructor and get() orders have to agree, because get() passes values by position.
     */
    public final Provider<FetchLoyaltyUseCase> fetchLoyaltyUseCaseProvider;

    public final Provider<EventReporter> eventReporterProvider;

    public final Provider<UserDetailsLoader> userDetailsLoaderProvider;

    /**
     * Kept apart from slotGetterUseCaseProvider, because the view model receives both a
     * SlotGetterUseCaseFactory and a SlotGetterUseCase, as its ninth and twentieth arguments.
     */
    public final Provider<SlotGetterUseCaseFactory> slotGetterUseCaseFactoryProvider;

    public final Provider<HomeUseCase> homeUseCaseProvider;

    public final Provider<Resources> resourcesProvider;

    public final Provider<BannerUseCase> bannerUseCaseProvider;

    /**
     * Holds an ObserveDeviceRegistrationFailed provider, which fills the fifteenth view model
     * argument.
     */
    public final Provider<ObserveDeviceRegistrationFailed> registerDeviceUseCaseProvider;

    public final Provider<PlacedOrdersUseCase> placedOrdersUseCaseProvider;

    /**
     * Written with its full package name although the same type is imported above; both forms name
     * app.favorites.list.FavoritesSource.
     */
    public final Provider<app.favorites.list.FavoritesSource> favoritesSourceProvider;

    public final Provider<BasketPresenter2> basketPresenterProvider;

    public final Provider<ShoppingListsEventSource> shoppingListsEventSourceProvider;

    public final Provider<SessionStore> sessionStoreProvider;

    public final Provider<Clock> clockProvider;

    public final Provider<UserRepositoryHolder> userRepositoryHolderProvider;

    public final Provider<OrderUseCase> orderUseCaseProvider;

    public final Provider<SchedulerProvider> schedulersProvider;

    public final Provider<FailedPaymentReferencesUseCase> failedPaymentReferencesUseCaseProvider;

    /**
     * The provided value is itself a BrowseRepositoryProvider, and get() passes that object on as
     * is.
     */
    public final Provider<BrowseRepositoryProvider> browseRepositoryProvider;

    public final Provider<FeatureChecker> featureCheckerProvider;

    /**
     * The provided value is itself an IntegerResourceProvider, and get() passes it to the view
     * model as the sixth argument.
     */
    public final Provider<IntegerResourceProvider> integerResourceProvider;

    public final Provider<PreferencesUseCase> preferencesUseCaseProvider;

    public final Provider<SlotGetterUseCase> slotGetterUseCaseProvider;

    /**
     * Parameter order matches the HomeViewModel argument order used in get(), from Clock to
     * ShoppingListsEventSource. All twenty-three provider types differ, so a caller passing them
     * in the wrong order fails to compile instead of wiring the wrong dependency.
     */
    public BrowseViewModelFactory(Provider<Clock> clockProvider, Provider<BasketPresenter2> basketPresenterProvider, Provider<SessionStore> sessionStoreProvider, Provider<SchedulerProvider> schedulersProvider, Provider<FeatureChecker> featureCheckerProvider, Provider<IntegerResourceProvider> integerResourceProvider, Provider<EventReporter> eventReporterProvider, Provider<Resources> resourcesProvider, Provider<SlotGetterUseCaseFactory> slotGetterUseCaseFactoryProvider, Provider<PlacedOrdersUseCase> placedOrdersUseCaseProvider, Provider<OrderUseCase> orderUseCaseProvider, Provider<FailedPaymentReferencesUseCase> failedPaymentReferencesUseCaseProvider, Provider<FetchLoyaltyUseCase> fetchLoyaltyUseCaseProvider, Provider<BannerUseCase> bannerUseCaseProvider, Provider<ObserveDeviceRegistrationFailed> registerDeviceUseCaseProvider, Provider<BrowseRepositoryProvider> browseRepositoryProvider, Provider<PreferencesUseCase> preferencesUseCaseProvider, Provider<HomeUseCase> homeUseCaseProvider, Provider<app.favorites.list.FavoritesSource> favoritesSourceProvider, Provider<SlotGetterUseCase> slotGetterUseCaseProvider, Provider<UserDetailsLoader> userDetailsLoaderProvider, Provider<UserRepositoryHolder> userRepositoryHolderProvider, Provider<ShoppingListsEventSource> shoppingListsEventSourceProvider) {
        this.clockProvider = clockProvider;
        this.basketPresenterProvider = basketPresenterProvider;
        this.sessionStoreProvider = sessionStoreProvider;
        this.schedulersProvider = schedulersProvider;
        this.featureCheckerProvider = featureCheckerProvider;
        this.integerResourceProvider = integerResourceProvider;
        this.eventReporterProvider = eventReporterProvider;
        this.resourcesProvider = resourcesProvider;
        this.slotGetterUseCaseFactoryProvider = slotGetterUseCaseFactoryProvider;
        this.placedOrdersUseCaseProvider = placedOrdersUseCaseProvider;
        this.orderUseCaseProvider = orderUseCaseProvider;
        this.failedPaymentReferencesUseCaseProvider = failedPaymentReferencesUseCaseProvider;
        this.fetchLoyaltyUseCaseProvider = fetchLoyaltyUseCaseProvider;
        this.bannerUseCaseProvider = bannerUseCaseProvider;
        this.registerDeviceUseCaseProvider = registerDeviceUseCaseProvider;
        this.browseRepositoryProvider = browseRepositoryProvider;
        this.preferencesUseCaseProvider = preferencesUseCaseProvider;
        this.homeUseCaseProvider = homeUseCaseProvider;
        this.favoritesSourceProvider = favoritesSourceProvider;
        this.slotGetterUseCaseProvider = slotGetterUseCaseProvider;
        this.userDetailsLoaderProvider = userDetailsLoaderProvider;
        this.userRepositoryHolderProvider = userRepositoryHolderProvider;
        this.shoppingListsEventSourceProvider = shoppingListsEventSourceProvider;
    }

    @Override
    public Object get() {
        // Java evaluates these get() calls left to right, so the providers are asked in
        // constructor order, Clock first. If any of them throws, the exception leaves get() and no
        // HomeViewModel is built. Whether each call yields a fresh or a shared dependency is
        // decided by the provider, not by this factory.
        return new HomeViewModel(clockProvider.get(), basketPresenterProvider.get(), sessionStoreProvider.get(), schedulersProvider.get(), featureCheckerProvider.get(), integerResourceProvider.get(), eventReporterProvider.get(), resourcesProvider.get(), slotGetterUseCaseFactoryProvider.get(), placedOrdersUseCaseProvider.get(), orderUseCaseProvider.get(), failedPaymentReferencesUseCaseProvider.get(), fetchLoyaltyUseCaseProvider.get(), bannerUseCaseProvider.get(), registerDeviceUseCaseProvider.get(), browseRepositoryProvider.get(), preferencesUseCaseProvider.get(), homeUseCaseProvider.get(), favoritesSourceProvider.get(), slotGetterUseCaseProvider.get(), userDetailsLoaderProvider.get(), userRepositoryHolderProvider.get(), shoppingListsEventSourceProvider.get());
    }
}
