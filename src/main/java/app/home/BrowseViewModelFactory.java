package app.home;

import android.content.res.Resources;

import app.analytics.events.EventReporter;
import app.basket.presenter.BasketPresenter2;
import app.browse.source.BrowseRepositoryProvider;
import app.di.rx.SchedulerProvider;
import app.di.service.Clock;
import app.domain.loyalty.FetchLoyaltyUseCase;
import app.email.resolver.factory.RegisterDeviceUseCase;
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
import q0.b.c;
import u0.a.a;
import user.repository.UserDetailsLoader;
import user.repository.UserRepositoryHolder;

/**
 * Builds a HomeViewModel from twenty-three providers. The class name says browse, but the product
 * is the home view model.
 */
public final class BrowseViewModelFactory implements c {
    public final a<FetchLoyaltyUseCase> fetchLoyaltyUseCaseProvider;

    public final a<EventReporter> eventReporterProvider;

    public final a<UserDetailsLoader> userDetailsLoaderProvider;

    public final a<SlotGetterUseCaseFactory> slotGetterUseCaseFactoryProvider;

    public final a<HomeUseCase> homeUseCaseProvider;

    public final a<Resources> resourcesProvider;

    public final a<BannerUseCase> bannerUseCaseProvider;

    public final a<RegisterDeviceUseCase> registerDeviceUseCaseProvider;

    public final a<PlacedOrdersUseCase> placedOrdersUseCaseProvider;

    public final a<app.favorites.list.FavoritesSource> favoritesSourceProvider;

    public final a<BasketPresenter2> basketPresenterProvider;

    public final a<ShoppingListsEventSource> shoppingListsEventSourceProvider;

    public final a<SessionStore> sessionStoreProvider;

    public final a<Clock> clockProvider;

    public final a<UserRepositoryHolder> userRepositoryHolderProvider;

    public final a<OrderUseCase> orderUseCaseProvider;

    public final a<SchedulerProvider> schedulersProvider;

    public final a<FailedPaymentReferencesUseCase> failedPaymentReferencesUseCaseProvider;

    public final a<BrowseRepositoryProvider> browseRepositoryProvider;

    public final a<FeatureChecker> featureCheckerProvider;

    public final a<IntegerResourceProvider> integerResourceProvider;

    public final a<PreferencesUseCase> preferencesUseCaseProvider;

    public final a<SlotGetterUseCase> slotGetterUseCaseProvider;

    /**
     * The parameters arrive in the same order that get() passes them on to HomeViewModel. The
     * field declaration order differs and carries no meaning. When a dependency is added or
     * removed, keep the constructor, the fields and the get() call aligned.
     */
    public BrowseViewModelFactory(a<Clock> clockProvider, a<BasketPresenter2> basketPresenterProvider, a<SessionStore> sessionStoreProvider, a<SchedulerProvider> schedulersProvider, a<FeatureChecker> featureCheckerProvider, a<IntegerResourceProvider> integerResourceProvider, a<EventReporter> eventReporterProvider, a<Resources> resourcesProvider, a<SlotGetterUseCaseFactory> slotGetterUseCaseFactoryProvider, a<PlacedOrdersUseCase> placedOrdersUseCaseProvider, a<OrderUseCase> orderUseCaseProvider, a<FailedPaymentReferencesUseCase> failedPaymentReferencesUseCaseProvider, a<FetchLoyaltyUseCase> fetchLoyaltyUseCaseProvider, a<BannerUseCase> bannerUseCaseProvider, a<RegisterDeviceUseCase> registerDeviceUseCaseProvider, a<BrowseRepositoryProvider> browseRepositoryProvider, a<PreferencesUseCase> preferencesUseCaseProvider, a<HomeUseCase> homeUseCaseProvider, a<app.favorites.list.FavoritesSource> favoritesSourceProvider, a<SlotGetterUseCase> slotGetterUseCaseProvider, a<UserDetailsLoader> userDetailsLoaderProvider, a<UserRepositoryHolder> userRepositoryHolderProvider, a<ShoppingListsEventSource> shoppingListsEventSourceProvider) {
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
        // Reads each provider once per call, in HomeViewModel constructor order, and returns a new
        // HomeViewModel. Nothing is cached in this factory.
        return new HomeViewModel(clockProvider.get(), basketPresenterProvider.get(), sessionStoreProvider.get(), schedulersProvider.get(), featureCheckerProvider.get(), integerResourceProvider.get(), eventReporterProvider.get(), resourcesProvider.get(), slotGetterUseCaseFactoryProvider.get(), placedOrdersUseCaseProvider.get(), orderUseCaseProvider.get(), failedPaymentReferencesUseCaseProvider.get(), fetchLoyaltyUseCaseProvider.get(), bannerUseCaseProvider.get(), registerDeviceUseCaseProvider.get(), browseRepositoryProvider.get(), preferencesUseCaseProvider.get(), homeUseCaseProvider.get(), favoritesSourceProvider.get(), slotGetterUseCaseProvider.get(), userDetailsLoaderProvider.get(), userRepositoryHolderProvider.get(), shoppingListsEventSourceProvider.get());
    }
}
