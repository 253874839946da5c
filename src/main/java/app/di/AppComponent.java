/*
 * Exposes objects of the Hilt singleton component to screens through plain Provider fields and
 * hand-written inject methods. The constructor fills every Provider field with a lambda that calls
 * the matching singleton provider only when get() runs, so building the component resolves nothing
 * but the toolbar boolean subject. ActivityComponentImpl, FragmentComponentImpl and
 * ViewComponentImpl are inner classes, so each needs this instance, and each reaches the singleton
 * through appComponent. A screen obtains one of them and calls the inject overload for its type,
 * which assigns that screen's public fields; until then those fields hold nothing from this graph.
 * Java chooses the overload at compile time from the argument's declared type.
 */
package app.di;

import app.activity.web.ActivityHolder;
import app.activity.web.ProductListMarker;
import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC;
import com.renmero.mobile.android.ShoppingApplication;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * The dependency graph of the screens that take their component from DeliveryUtils, in the form of
 * Dagger's generated components: one provider per type, built on first use and then kept (view
 * models are built anew on each get). Types of the Hilt graph come from its singleton component,
 * so both graphs share one instance of each. ShoppingApplication creates it once.
 */
public final class AppComponent extends ModuleBase {
    /**
     * Held for resourcesProvider, which calls getResources() on it at each get instead of keeping
     * a Resources object.
     */
    public final ShoppingApplication application;
    /**
     * Every provider lambda except resourcesProvider and cutoffWarnerEnabled calls into this
     * object, as do the direct accessors and the inner components. The singleton's own scoping,
     * not this class, therefore decides whether two gets return the same instance.
     */
    public final DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

    /**
     * Whether the toolbar shows the basket: MainActivity's fragment callbacks push it, the toolbar
     * controller and its basket view model read it.
     */
    public final io.reactivex.subjects.BehaviorSubject<Boolean> displayBasketOnToolbar;
    /**
     * Each get returns the very subject held in displayBasketOnToolbar, so a value pushed under
     * either name reaches subscribers of both.
     */
    public final Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> cutoffWarnerEnabled;

    /**
     * Resolves one object eagerly, the boolean subject. Every other field gets a lambda that
     * captures the constructor parameters, so no singleton provider is called until a screen or an
     * inject method calls get(). An exception thrown while the singleton builds an object
     * therefore surfaces in that later caller, not here.
     */
    public AppComponent(ShoppingApplication application, DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl) {
        this.application = application;
        this.singletonCImpl = singletonCImpl;
        // Fetched once here, so readers of this field and of cutoffWarnerEnabled see this one
        // subject for the component's lifetime, whatever later gets on the singleton's provider
        // return.
        this.displayBasketOnToolbar = singletonCImpl.booleanBehaviorSubjectProvider.get();
        this.cutoffWarnerEnabled = () -> displayBasketOnToolbar;
        // Each lambda below forwards to the singleton provider named on its right. Several field
        // names differ from the provider they call; for example, slotProvider reads
        // availabilityOverviewFetcherProvider and timeSource reads clockProvider. When tracing
        // where a type comes from, match by the right-hand side and the field's declared type.
        this.sessionStoreProvider = () -> singletonCImpl.sessionStoreProvider.get();
        this.cutoffWarningManagerProvider = () -> singletonCImpl.cutoffWarningManagerProvider.get();
        this.passRepositoryProvider = () -> singletonCImpl.passRepositoryProvider.get();
        this.featureCheckerProvider = () -> singletonCImpl.featureCheckerProvider.get();
        this.slotProvider = () -> singletonCImpl.availabilityOverviewFetcherProvider.get();
        // Resolved from the application, not from any activity, on every get.
        this.resourcesProvider = () -> application.getResources();
        this.schedulersProvider = () -> singletonCImpl.schedulerProviderProvider.get();
        this.timeSource = () -> singletonCImpl.clockProvider.get();
        this.repositoryProvider = () -> singletonCImpl.getDeliveryLocationsProvider.get();
        this.favouritesProvider = () -> singletonCImpl.bookedSlotMessageProviderProvider.get();
        this.deliveryChannelPresentationMapper = () -> singletonCImpl.deliveryChannelPlaceholderProvider.get();
        this.summaryLinePresenter = () -> singletonCImpl.orderSummaryLinePresenterProvider.get();
        this.locationManagerProvider = () -> singletonCImpl.locationManagerProvider.get();
        this.packageManager = () -> singletonCImpl.packageManagerProvider.get();
        this.deliveryChannelViewModelProvider = () -> singletonCImpl.deliveryChannelViewModelProvider.get();
        this.deepLinkRouterProvider = () -> singletonCImpl.deepLinkRouterProvider.get();
        this.eventReporterProvider = () -> singletonCImpl.eventReporterProvider.get();
        this.appSettingsProvider = () -> singletonCImpl.appSettingsProvider.get();
        this.updateDependenciesProvider = () -> singletonCImpl.updateDependenciesProvider.get();
        this.ticketServiceProvider = () -> singletonCImpl.ticketServiceProvider.get();
        this.servicesLoaderProvider = () -> singletonCImpl.servicesLoaderProvider.get();
        this.configRepositoryProvider = () -> singletonCImpl.configRepositoryProvider.get();
        this.customTabsClickListenerFactoryProvider = () -> singletonCImpl.customTabsClickListenerFactoryProvider.get();
        this.deliveryLocationsViewModelProvider = () -> singletonCImpl.deliveryLocationsViewModelProvider.get();
        this.searchEntryViewModelProvider = () -> singletonCImpl.searchEntryViewModelProvider.get();
        this.orderDetailsPageViewTrackerProvider = () -> singletonCImpl.orderDetailsPageViewTrackerProvider.get();
        this.basketLimitCheckerProvider = () -> singletonCImpl.basketLimitCheckerProvider.get();
        // These two providers are also what ActivityComponentImpl hands the main and queue-check
        // activities as their viewModelProvider.
        this.mainViewModelProvider = () -> singletonCImpl.mainViewModelProvider.get();
        this.checkoutViewModelFactoryProvider = () -> singletonCImpl.checkoutViewModelFactoryProvider.get();
        this.productImageLoaderProvider = () -> singletonCImpl.productImageLoaderProvider.get();
        this.queueViewModelProvider = () -> singletonCImpl.queueViewModelProvider.get();
        this.orderDetailsMapperProvider = () -> singletonCImpl.orderDetailsMapperProvider.get();
        this.orderDetailsSummaryTableRowFactoryProvider = () -> singletonCImpl.orderdetailsFactoryProvider.get();
        this.browseRepository = () -> singletonCImpl.browseRepositoryHolderProvider.get();
        this.browseCache = () -> singletonCImpl.browseRepositoryProviderProvider.get();
        this.categoryFormatterProvider = () -> singletonCImpl.categoryFormatterProvider.get();
        this.orderSummaryViewModelProvider = () -> singletonCImpl.orderSummaryViewModelProvider.get();
        this.paymentMethodLabelFormatterProvider = () -> singletonCImpl.paymentMethodLabelFormatterProvider.get();
        this.checkoutSummaryReducerProvider = () -> singletonCImpl.checkoutSummaryReducerProvider.get();
        this.snackbarPresenterProvider = () -> singletonCImpl.snackbarFactoryProvider.get();
        this.ordersViewModelProvider = () -> singletonCImpl.ordersViewModelProvider.get();
        this.authStatusViewModelProvider = () -> singletonCImpl.authStatusViewModelProvider.get();
        this.moneyFormatterProvider = () -> singletonCImpl.moneyFormatterProvider.get();
        this.relativeDateFormatterProvider = () -> singletonCImpl.relativeDateFormatterProvider.get();
        this.searchUseCaseProvider = () -> singletonCImpl.searchUseCaseProvider.get();
        this.hiltWorkerFactoryProvider = () -> singletonCImpl.hiltWorkerFactoryProvider.get();
        this.deviceTokenHeaderSupplierProvider = () -> singletonCImpl.deviceTokenHeaderSupplierProvider.get();
        this.reauthenticatorProvider = () -> singletonCImpl.reauthenticatorProvider.get();
        // This provider, basketPresenter() and ShopFromOrderFragment's basketManager all reach the
        // same singleton provider.
        this.basketPresenter2Provider = () -> singletonCImpl.basketPresenter2Provider.get();
        this.orderDetailsRepositoryProvider = () -> singletonCImpl.orderDetailsRepositoryProvider.get();
        this.favoritesUseCaseProvider = () -> singletonCImpl.favoritesUseCaseProvider.get();
        this.receiptDownloadUseCaseProvider = () -> singletonCImpl.receiptDownloadUseCaseProvider.get();
        this.shoppingListsEventSourceProvider = () -> singletonCImpl.shoppingListsEventSourceProvider.get();
        this.orderPageAttributeMapperProvider = () -> singletonCImpl.orderPageAttributeMapperProvider.get();
        this.unavailableItemFormatterProvider = () -> singletonCImpl.unavailableItemFormatterProvider.get();
        this.featureFlagsViewModelProvider = () -> singletonCImpl.featureFlagsViewModelProvider.get();
        this.abandonedBasketNotificationSchedulerProvider = () -> singletonCImpl.abandonedBasketNotificationSchedulerProvider.get();
        this.navigationIntentProvider = () -> singletonCImpl.navigationIntentProviderProvider.get();
        this.productDetailsViewModelFactory = () -> singletonCImpl.productDetailsViewModelFactoryProvider.get();
        this.firebaseAnalyticsReporterProvider = () -> singletonCImpl.firebaseAnalyticsReporterProvider.get();
    }

    /** Injects the order summary card of the order details screen. */
    public void inject(app.orderdetails.ui.OrderDetailsSummaryCard card) {
        // Each call takes fresh gets from four sources. taxMapper receives the TotalsFormatter
        // that createNavigator returns, and orderSummaryLineFormatter receives the
        // OrderSummaryLinePresenter.
        card.headerMapper = orderDetailsMapperProvider.get();
        card.taxMapper = createNavigator();
        card.orderSummaryLineFormatter = summaryLinePresenter.get();
        card.orderDetailsSummaryTableRowFactory = orderDetailsSummaryTableRowFactoryProvider.get();
    }

    /**
     * Delegates to the singleton's Retrofit. The add payment view model factory also builds its
     * WalletApi implementation from the singleton's retrofit() each time it runs.
     */
    public retrofit2.Retrofit retrofit() {
        return singletonCImpl.retrofit();
    }

    /**
     * Also read when the wallet view model is built and when the edit-order dialog is injected.
     */
    public final Provider<app.preference.store.SessionStore> sessionStoreProvider;

    public final Provider<app.cutoff.CutoffWarningManager> cutoffWarningManagerProvider;
    /**
     * Static: the component is passed in, and each call makes a fresh get on the singleton's
     * WarnerTextProvider provider.
     */
    public static app.cutoff.WarnerTextProvider createWarnerTextProvider(AppComponent c) {
        return c.singletonCImpl.warnerTextProviderProvider.get();
    }
    public final Provider<app.browse.passes.PassRepository> passRepositoryProvider;
    public final Provider<app.feature.manager.FeatureChecker> featureCheckerProvider;
    public final Provider<availability.AvailabilityOverviewFetcher> slotProvider;
    public final Provider<android.content.res.Resources> resourcesProvider;
    public final Provider<app.di.rx.SchedulerProvider> schedulersProvider;
    public final Provider<app.di.service.Clock> timeSource;
    public final Provider<app.address.delivery.usecase.GetDeliveryLocations> repositoryProvider;
    public final Provider<app.factory.details.BookedSlotMessageProvider> favouritesProvider;
    public final Provider<app.card.model.DeliveryChannelPlaceholder> deliveryChannelPresentationMapper;
    public final Provider<app.prefs.OrderSummaryLinePresenter> summaryLinePresenter;
    /**
     * Returns the singleton's TotalsFormatter; the order summary card injection stores it as
     * taxMapper.
     */
    public app.products.fop.TotalsFormatter createNavigator() {
        return singletonCImpl.totalsFormatterProvider.get();
    }
    public final Provider<android.location.LocationManager> locationManagerProvider;
    public final Provider<android.content.pm.PackageManager> packageManager;
    public final Provider<app.card.model.DeliveryChannelViewModel> deliveryChannelViewModelProvider;

    public final Provider<app.reauth.DeepLinkRouter> deepLinkRouterProvider;
    public final Provider<app.analytics.events.EventReporter> eventReporterProvider;
    /**
     * Like createWarnerTextProvider, this is static and makes a fresh get from the singleton on
     * each call.
     */
    public static app.basket.toolbar.ToolbarController createToolbarController(AppComponent c) {
        return c.singletonCImpl.toolbarControllerProvider.get();
    }
    public final Provider<app.config.reader.AppSettings> appSettingsProvider;
    public final Provider<app.inject.UpdateDependencies> updateDependenciesProvider;
    public final Provider<app.di.component.TicketService> ticketServiceProvider;
    public final Provider<app.session.ServicesLoader> servicesLoaderProvider;
    public final Provider<app.config.sync.ConfigRepository> configRepositoryProvider;
    public final Provider<app.browse.links.CustomTabsClickListenerFactory> customTabsClickListenerFactoryProvider;
    public final Provider<app.address.clickandcollect.ui.DeliveryLocationsViewModel> deliveryLocationsViewModelProvider;
    public final Provider<app.search.entry.factory.SearchEntryViewModel> searchEntryViewModelProvider;
    public final Provider<app.main.tracking.OrderDetailsPageViewTracker> orderDetailsPageViewTrackerProvider;
    public final Provider<app.di.presenter.BasketLimitChecker> basketLimitCheckerProvider;
    public final Provider<com.renmero.mobile.android.feature.main.ui.MainViewModel> mainViewModelProvider;
    public final Provider<app.checkout.placeorder.CheckoutViewModel.CheckoutViewModelFactory> checkoutViewModelFactoryProvider;

    /**
     * Returns the singleton's AppVersionProvider, from the same source that
     * ConfigLoadErrorActivity and UpdateActivity receive as buildConfigProvider.
     */
    public app.delivery.util.AppVersionProvider getBuildConfig() {
        return singletonCImpl.appVersionProviderProvider.get();
    }
    public final Provider<app.image.glide.ProductImageLoader> productImageLoaderProvider;

    public final Provider<app.di.dependency.QueueViewModel> queueViewModelProvider;

    public final Provider<app.orderdetails.ui.OrderDetailsMapper> orderDetailsMapperProvider;
    public final Provider<com.renmero.mobile.android.feature.order.ui.orderdetails.OrderDetailsSummaryTableRowView.Factory> orderDetailsSummaryTableRowFactoryProvider;

    public final Provider<app.browse.source.BrowseRepositoryHolder> browseRepository;
    public final Provider<app.browse.source.BrowseRepositoryProvider> browseCache;
    public final Provider<app.browse.categories.CategoryFormatter> categoryFormatterProvider;

    public final Provider<app.checkout.basket.removal.OrderSummaryViewModel> orderSummaryViewModelProvider;
    public final Provider<app.checkout.payment.factory.PaymentMethodLabelFormatter> paymentMethodLabelFormatterProvider;
    public final Provider<app.checkout.payment.factory.CheckoutSummaryReducer> checkoutSummaryReducerProvider;
    public final Provider<app.view.model.SnackbarPresenter.SnackbarFactory> snackbarPresenterProvider;
    public final Provider<app.orders.ui.OrdersViewModel> ordersViewModelProvider;
    public final Provider<app.auth.ui.AuthStatusViewModel> authStatusViewModelProvider;
    public final Provider<app.prefs.MoneyFormatter> moneyFormatterProvider;
    public final Provider<app.ui.RelativeDateFormatter> relativeDateFormatterProvider;

    public final Provider<app.search.module.SearchUseCase> searchUseCaseProvider;

    public final Provider<androidx.hilt.work.HiltWorkerFactory> hiltWorkerFactoryProvider;

    public final Provider<com.renmero.mobile.android.network.DeviceTokenHeaderSupplier> deviceTokenHeaderSupplierProvider;
    public final Provider<com.renmero.mobile.android.webservices.rest.interceptor.Reauthenticator> reauthenticatorProvider;

    public final Provider<app.basket.presenter.BasketPresenter2> basketPresenter2Provider;
    public final Provider<order.details.repository.OrderDetailsRepository> orderDetailsRepositoryProvider;
    public final Provider<app.favorites.usecase.FavoritesUseCase> favoritesUseCaseProvider;
    public final Provider<app.order.usecase.ReceiptDownloadUseCase> receiptDownloadUseCaseProvider;
    public final Provider<app.shopping.factories.ShoppingListsEventSource> shoppingListsEventSourceProvider;
    public final Provider<app.analytics.events2.OrderPageAttributeMapper> orderPageAttributeMapperProvider;

    public final Provider<app.orderchanges.ui.UnavailableItemFormatter> unavailableItemFormatterProvider;

    public final Provider<app.featureflags.FeatureFlagsViewModel> featureFlagsViewModelProvider;
    public final Provider<com.renmero.mobile.android.feature.abandonedbasket.AbandonedBasketNotificationScheduler> abandonedBasketNotificationSchedulerProvider;
    public final Provider<com.renmero.mobile.android.core.common.navigation.NavigationIntentProvider> navigationIntentProvider;

    public final Provider<com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsViewModel.Factory> productDetailsViewModelFactory;

    /**
     * Goes straight to the singleton rather than through basketPresenter2Provider, but both end at
     * the same singleton provider.
     */
    public app.basket.presenter.BasketPresenter2 basketPresenter() {
        return singletonCImpl.basketPresenter2Provider.get();
    }
    /**
     * Returns the singleton's ProductItemFormatter, the type that OfferDetailsActivity and
     * FavoritesFragment also receive.
     */
    public app.products.fop.ProductItemFormatter checkoutWalkPageControllerDependency() {
        return singletonCImpl.productItemFormatterProvider.get();
    }
    /**
     * Hands out the singleton's own Provider object rather than a wrapping lambda, so each get()
     * on the result goes directly to the singleton.
     */
    public javax.inject.Provider<app.checkout.basket.CheckoutWalkViewModel> checkoutWalkViewModelProvider() {
        return singletonCImpl.checkoutWalkViewModelProvider;
    }
    // The checkout walk's pages ask for it under this name (gen.py keeps viewModelProvider for HomeSubComponent's field).
    public javax.inject.Provider<app.checkout.basket.CheckoutWalkViewModel> viewModelProvider() {
        return checkoutWalkViewModelProvider();
    }
    public final Provider<com.renmero.mobile.android.analytics.reporters.firebase.FirebaseAnalyticsReporter> firebaseAnalyticsReporterProvider;

    /**
     * Each call makes a new get on the singleton provider; whether it returns the same controller
     * depends on that provider's scope.
     */
    public com.renmero.mobile.android.feature.orderdetails.ui.OrderDetailsEpoxyController orderDetailsEpoxyController() {
        return singletonCImpl.orderDetailsEpoxyControllerProvider.get();
    }

    /**
     * What the screens that take an activity component read from it: the app component, the provider of
     * the activity's own view model, and the injection of its fields.
     */
    public abstract static class HomeSubComponent {
        /**
         * Set once by the constructor; subclasses reach every singleton object through it.
         */
        public final AppComponent appComponent;
        /**
         * Null unless a subclass assigns it. ActivityComponentImpl sets it only for the main and
         * queue-check activities, so any other screen that reads it gets null.
         */
        public Provider<? extends androidx.lifecycle.ViewModel> viewModelProvider;

        /**
         * Package-private, so only classes in app.di can extend this type; ActivityComponentImpl
         * passes its enclosing AppComponent.
         */
        HomeSubComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public AppComponent getAppComponent() {
            return appComponent;
        }

        /**
         * Unlike the getters below, which return providers, this one calls get() and returns the
         * factory itself.
         */
        public app.browse.links.CustomTabsClickListenerFactory getCustomTabsClickListenerFactory() {
            return appComponent.customTabsClickListenerFactoryProvider.get();
        }

        /**
         * Returns AppComponent's provider object, so each get() by the caller reaches the
         * singleton afresh; the three getters below work the same way.
         */
        public Provider<app.address.clickandcollect.ui.DeliveryLocationsViewModel> getDeliveryLocationsViewModelProvider() {
            return appComponent.deliveryLocationsViewModelProvider;
        }

        public Provider<app.card.model.DeliveryChannelViewModel> getDeliveryChannelViewModelProvider() {
            return appComponent.deliveryChannelViewModelProvider;
        }

        public Provider<app.search.entry.factory.SearchEntryViewModel> getSearchEntryViewModelProvider() {
            return appComponent.searchEntryViewModelProvider;
        }

        public Provider<app.main.tracking.OrderDetailsPageViewTracker> getOrderDetailsPageViewTracker() {
            return appComponent.orderDetailsPageViewTrackerProvider;
        }

        /**
         * One overload per activity type. ActivityComponentImpl is concrete, so it must implement
         * each of them; adding an activity means declaring it here and overriding it there.
         */
        public abstract void inject(com.renmero.mobile.android.feature.config.ui.ConfigLoadErrorActivity instance);

        public abstract void inject(com.renmero.mobile.android.feature.booking.orderchanges.ui.OrderChangesActivity instance);

        public abstract void inject(com.renmero.mobile.android.feature.staticcontent.ui.details.CustomerInformationDetailActivity instance);

        public abstract void inject(app.dynamicform.ui.DynamicFormActivity instance);

        public abstract void inject(com.renmero.mobile.android.feature.booking.confirm.ui.SlotBookingConfirmationActivity instance);

        public abstract void inject(com.renmero.mobile.android.feature.booking.slots.ui.SlotPickerActivity instance);

        public abstract void inject(com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity instance);

        public abstract void inject(com.renmero.mobile.android.feature.user.ui.CheckUserDetailsToBookActivity instance);

        public abstract void inject(com.renmero.mobile.android.feature.browse.ui.promotion.OfferDetailsActivity instance);

        public abstract void inject(com.renmero.mobile.android.feature.checkout.ui.loyalty.RedeemLoyaltyActivity instance);

        public abstract void inject(com.renmero.mobile.android.feature.checkout.ui.confirmation.view.CheckoutOrderConfirmationActivity instance);

        public abstract void inject(com.renmero.mobile.android.feature.address.delivery.ui.add.AddAddressActivity instance);

        public abstract void inject(com.renmero.mobile.android.common.activity.UriInterceptorActivity instance);

        public abstract void inject(com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsActivity instance);

        public abstract void inject(com.renmero.mobile.android.common.activity.ReAuthDialogActivity instance);

        public abstract void inject(com.renmero.mobile.android.feature.payments.update.UpdateFailedPaymentActivity instance);

        public abstract void inject(com.renmero.mobile.android.feature.versioning.UpdateActivity instance);

        public abstract void inject(com.renmero.mobile.android.feature.payments.update.confirmation.PaymentConfirmationActivity instance);

        public abstract void inject(com.renmero.mobile.android.feature.loyalty.ui.LoyaltyPointsActivity instance);

        public abstract void inject(com.renmero.mobile.android.feature.checkout.ui.vouchers.AddVoucherActivity instance);

        public abstract void inject(com.renmero.mobile.android.feature.address.book.ui.list.AddressListActivity instance);

        public abstract void inject(com.renmero.mobile.android.feature.address.book.ui.details.AddressDetailsActivity instance);

        public abstract void inject(com.renmero.mobile.android.feature.contactdetails.ui.ContactDetailsActivity instance);

        public abstract void inject(com.renmero.mobile.android.feature.staticcontent.ui.list.CustomerInformationListActivity instance);

        public abstract void inject(com.renmero.mobile.android.feature.contactdetails.ui.ExternalContactManagementActivity instance);

        public abstract void inject(com.renmero.mobile.android.feature.checkout.ui.payment.AddPaymentMethodActivity instance);

        public abstract void inject(com.renmero.mobile.android.feature.norvolix.ui.NorvoLixLoadingActivity instance);
    }

    /** Injects the screens that take a fragment component. */
    public interface MainSubComponent {
        /**
         * Implemented by FragmentComponentImpl, which returns its enclosing AppComponent, so a
         * fragment can reach every field of the graph through this getter.
         */
        AppComponent getAppComponent();

        Provider<app.address.clickandcollect.ui.DeliveryLocationsViewModel> getDeliveryLocationsViewModelProvider();

        Provider<app.featureflags.FeatureFlagsViewModel> getFeatureFlagsProvider();

        /**
         * One inject per fragment or sheet type. FragmentComponentImpl must implement every method
         * here, so a new screen needs a declaration here and a body there.
         */
        void inject(com.renmero.mobile.android.feature.home.ui.HomeFragment instance);

        void inject(com.renmero.mobile.android.feature.shoppinglists.ui.ShoppingListsProductBottomSheetFragment instance);

        void inject(com.renmero.mobile.android.feature.favorites.ui.FavoritesContainerFragment instance);

        void inject(com.renmero.mobile.android.feature.favorites.ui.FavoritesFragment instance);

        void inject(com.renmero.mobile.android.feature.shoppinglists.ui.list.ShoppingListsFragment instance);

        void inject(com.renmero.mobile.android.feature.browse.ui.items.BrowseItemsFragment instance);

        void inject(com.renmero.mobile.android.feature.shoppinglists.ui.actions.ShoppingListActionsFragment instance);

        void inject(com.renmero.mobile.android.feature.shoppinglists.ui.actions.EditShoppingListDialogFragment instance);

        void inject(com.renmero.mobile.android.feature.contactdetails.ui.ContactDetailsActivity.HeaderFragment instance);

        void inject(app.email.viewmodel.SendEmailBottomSheet instance);

        void inject(com.renmero.mobile.android.feature.shoppinglists.ui.detail.ShoppingListDetailFragment instance);

        void inject(com.renmero.mobile.android.feature.order.ui.shopfromorder.ShopFromOrderFragment instance);

        void inject(com.renmero.mobile.android.feature.payments.FailedPaymentsDialogFragment instance);

        Provider<app.wallet.payment.WalletViewModel> getWalletViewModelProvider();

        /**
         * Returns an ErrorMessageMapper; FavoritesFragment's errorStatePresentationMapper comes
         * from the same singleton provider.
         */
        app.products.fop.ErrorMessageMapper createAppInfo();

        void inject(com.renmero.mobile.android.feature.norvolix.ui.NorvoLixBottomSheetFragment instance);
    }

    /** What the views that take a view component read from it. */
    public interface ScreenComponent {
        AppComponent getAppComponent();

        /**
         * Returns the provider itself, not a checker; each get() on it reaches the singleton.
         */
        Provider<app.di.presenter.BasketLimitChecker> getBasketLimitChecker();
    }

    /**
     * The component of one activity, made by DeliveryUtils.getActivityComponent.
     */
    public final class ActivityComponentImpl extends HomeSubComponent implements ProductListMarker {
        /**
         * Kept for the component's lifetime; the constructor reads its activity once to choose
         * viewModelProvider.
         */
        public final ActivityHolder activityHolder;

        public ActivityComponentImpl(ActivityHolder activityHolder, Object unused) {
            // super needs the outer instance, so this inner class can only be built through an
            // AppComponent, as in appComponent.new ActivityComponentImpl(...).
            super(AppComponent.this);
            this.activityHolder = activityHolder;
            // The provider of the activity's own view model, for the screens that read one.
            if (activityHolder.getActivity() instanceof com.renmero.mobile.android.feature.main.ui.MainActivity) {
                // Matching is by instanceof, tested in this order: a MainActivity gets
                // mainViewModelProvider, a QueueCheckActivity gets queueViewModelProvider, and any
                // other activity leaves the field null. The choice is made only here, from the
                // activity the holder returns at construction.
                this.viewModelProvider = appComponent.mainViewModelProvider;
            } else if (activityHolder.getActivity() instanceof com.renmero.mobile.android.feature.queue.ui.QueueCheckActivity) {
                this.viewModelProvider = appComponent.queueViewModelProvider;
            }
        }

        /**
         * Each method below assigns only the public fields it lists, with gets made at inject
         * time, so injecting the same activity again replaces those fields with the results of new
         * gets.
         */
        @Override
        public void inject(com.renmero.mobile.android.feature.config.ui.ConfigLoadErrorActivity instance) {
            instance.buildConfigProvider = appComponent.singletonCImpl.appVersionProviderProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.booking.orderchanges.ui.OrderChangesActivity instance) {
            instance.viewModelFactory = appComponent.singletonCImpl.orderChangesViewModelViewModelFactoryProvider.get();
            instance.controller = appComponent.singletonCImpl.orderChangesControllerProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.staticcontent.ui.details.CustomerInformationDetailActivity instance) {
            instance.viewModelFactory = appComponent.singletonCImpl.factoryProvider.get();
        }

        @Override
        public void inject(app.dynamicform.ui.DynamicFormActivity instance) {
            instance.dynamicFormViewModelFactory = appComponent.singletonCImpl.uiFactoryProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.booking.confirm.ui.SlotBookingConfirmationActivity instance) {
            instance.viewModelFactory = appComponent.singletonCImpl.moduleFactoryProvider.get();
            instance.checkoutComponent = appComponent.singletonCImpl.userPreferencesDataSourceProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.booking.slots.ui.SlotPickerActivity instance) {
            // The click listener factory comes from the same singleton provider as AppComponent's
            // customTabsClickListenerFactoryProvider, and config from the same source as
            // appSettingsProvider.
            instance.viewModelFactory = appComponent.singletonCImpl.viewmodelFactoryProvider.get();
            instance.slotPickerController = appComponent.singletonCImpl.slotPickerControllerProvider.get();
            instance.config = appComponent.singletonCImpl.appSettingsProvider.get();
            instance.onDeliveryPassBannerClickListenerFactory = appComponent.singletonCImpl.customTabsClickListenerFactoryProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.login.ui.sso.SsoLoginActivity instance) {
            instance.interactor = appComponent.singletonCImpl.dialogFactoryProvider.get();
            instance.cookieManagerCompat = appComponent.singletonCImpl.cookieClearerProvider.get();
            instance.ssoWebViewProvider = appComponent.singletonCImpl.emptyLoginPlaceholderProvider.get();
            instance.features = appComponent.singletonCImpl.featureCheckerProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.user.ui.CheckUserDetailsToBookActivity instance) {
            // Shares the form view model factory and field label formatter sources with the
            // contact details screens; its rest client comes from
            // userNetworkDataSourceImplProvider instead.
            instance.dynamicFormViewModelFactory = appComponent.singletonCImpl.uiFactoryProvider.get();
            instance.userDetailsDynamicFormRestClient = appComponent.singletonCImpl.userNetworkDataSourceImplProvider.get();
            instance.dynamicFieldLabelFormatter = appComponent.singletonCImpl.dynamicFieldLabelFormatterProvider.get();
            instance.firebasePerformanceMeter = appComponent.singletonCImpl.performanceTracerProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.browse.ui.promotion.OfferDetailsActivity instance) {
            // productItemPresentationMapper, set below, receives the ProductItemFormatter that
            // checkoutWalkPageControllerDependency() also returns.
            instance.offerDetailsViewModelFactory = appComponent.singletonCImpl.offerDetailsViewModelFactoryProvider.get();
            instance.controller = appComponent.singletonCImpl.offerDetailsEpoxyControllerProvider.get();
            instance.loginLauncher = appComponent.singletonCImpl.ssoLoginLauncherProvider.get();
            instance.comboPromotionPresentationMapper = appComponent.singletonCImpl.comboPromotionPresentationMapperProvider.get();
            instance.productItemPresentationMapper = appComponent.singletonCImpl.productItemFormatterProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.checkout.ui.loyalty.RedeemLoyaltyActivity instance) {
            instance.viewModelFactory = appComponent.singletonCImpl.redeemFactoryProvider.get();
        }

        /** The older add payment screen: its view model for the chosen provider, over the RxJava wallet API. */
        @Override
        public void inject(com.renmero.mobile.android.feature.checkout.ui.payment.AddPaymentMethodActivity instance) {
            // The factory below captures this singleton reference and resolves nothing when inject
            // runs; analyticsManager, by contrast, is fetched now.
            DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl singleton = appComponent.singletonCImpl;
            instance.analyticsManager = appComponent.eventReporterProvider.get();
            // Each call with a payment provider builds a new repository. It uses a fresh Retrofit
            // WalletApi implementation, a new URL provider over the current environment server
            // settings, and two mappers. The view model and its PaymentWidgetInteractor share that
            // one repository, and the view model also takes the repository's own URL provider, so
            // all of them see the same server settings.
            instance.viewModelFactory = paymentProvider -> {
                app.checkout.wallet.AddPaymentRepository repository = new app.checkout.wallet.AddPaymentRepository(
                        singleton.retrofit().create(app.checkout.wallet.WalletApi.class), new app.checkout.wallet.AddPaymentUrlProvider(singleton.environmentServerSettingsProvider.get()),
                        singleton.paymentPaymentMethodMapperProvider.get(), new p.a.a.a.a.d.c.wallet.payment.mapping.PaymentProviderDtoMapper());
                // paymentProvider is the only value that comes from the caller; every other
                // argument comes from the component or from the repository built just above.
                return new app.checkout.payment.addpayment.AddPaymentViewModel(appComponent.schedulersProvider.get(), appComponent.resourcesProvider.get(), repository,
                        singleton.cookieClearerProvider.get(), paymentProvider, new p.a.a.a.a.d.c.wallet.interactor.PaymentWidgetInteractor(repository), repository.getAddPaymentUrlProvider());
            };
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.checkout.ui.confirmation.view.CheckoutOrderConfirmationActivity instance) {
            instance.orderConfirmationController = appComponent.singletonCImpl.orderConfirmationControllerProvider.get();
            instance.viewModelFactory = appComponent.singletonCImpl.viewModelFactoryProvider.get();
            instance.editOrderFragmentFactory = appComponent.singletonCImpl.assistedFactoryProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.address.delivery.ui.add.AddAddressActivity instance) {
            instance.viewModelFactory = appComponent.singletonCImpl.addAddressViewModelViewModelFactoryProvider.get();
            instance.loginLauncher = appComponent.singletonCImpl.ssoLoginLauncherProvider.get();
            instance.features = appComponent.singletonCImpl.featureCheckerProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.common.activity.UriInterceptorActivity instance) {
            instance.externalUriService = appComponent.singletonCImpl.deepLinkRouterProvider.get();
            instance.features = appComponent.singletonCImpl.featureCheckerProvider.get();
            instance.authenticationViewModel = appComponent.singletonCImpl.authStatusViewModelProvider.get();
            instance.storeSelectorViewModel = appComponent.singletonCImpl.storeSelectorViewModelProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.productdetails.ui.ProductDetailsActivity instance) {
            instance.viewModelFactory = appComponent.singletonCImpl.epoxyViewModelFactoryProvider.get();
            instance.controller = appComponent.singletonCImpl.productDetailsEpoxyControllerProvider.get();
            instance.loginLauncher = appComponent.singletonCImpl.ssoLoginLauncherProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.common.activity.ReAuthDialogActivity instance) {
            instance.reauthenticationService = appComponent.singletonCImpl.reauthenticationServiceProvider.get();
            instance.loginLauncher = appComponent.singletonCImpl.ssoLoginLauncherProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.payments.update.UpdateFailedPaymentActivity instance) {
            instance.viewModelFactory = appComponent.singletonCImpl.orderFactoryProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.versioning.UpdateActivity instance) {
            // Uses the same AppVersionProvider source as ConfigLoadErrorActivity and
            // getBuildConfig(); updateHandler comes from injectFactoryProvider.
            instance.buildConfigProvider = appComponent.singletonCImpl.appVersionProviderProvider.get();
            instance.updateHandler = appComponent.singletonCImpl.injectFactoryProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.payments.update.confirmation.PaymentConfirmationActivity instance) {
            instance.viewModelFactory = appComponent.singletonCImpl.confirmationAssistedFactoryProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.loyalty.ui.LoyaltyPointsActivity instance) {
            instance.loyaltyFormatter = appComponent.singletonCImpl.loyaltyFormatterProvider.get();
            instance.viewModelFactory = appComponent.singletonCImpl.loyaltyViewModelViewModelFactoryProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.checkout.ui.vouchers.AddVoucherActivity instance) {
            instance.viewModelFactory = appComponent.singletonCImpl.addVoucherViewModelViewModelFactoryProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.address.book.ui.list.AddressListActivity instance) {
            instance.viewModelFactory = appComponent.singletonCImpl.addressListViewModelViewModelFactoryProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.address.book.ui.details.AddressDetailsActivity instance) {
            instance.viewModelFactory = appComponent.singletonCImpl.addressDetailsViewModelFactoryProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.contactdetails.ui.ContactDetailsActivity instance) {
            // This activity and ExternalContactManagementActivity share three singleton sources:
            // the form view model factory, the contact details rest client and the field label
            // formatter.
            instance.dynamicFormViewModelFactory = appComponent.singletonCImpl.uiFactoryProvider.get();
            instance.contactDetailsDynamicFormRestClient = appComponent.singletonCImpl.contactDetailsRepositoryImplProvider.get();
            instance.dynamicFieldLabelFormatter = appComponent.singletonCImpl.dynamicFieldLabelFormatterProvider.get();
            instance.login = appComponent.singletonCImpl.loginManagerProvider.get();
            instance.loginLauncher = appComponent.singletonCImpl.ssoLoginLauncherProvider.get();
            instance.appSchedulers = appComponent.singletonCImpl.schedulerProviderProvider.get();
            instance.features = appComponent.singletonCImpl.featureCheckerProvider.get();
            instance.tokenStore = appComponent.singletonCImpl.encryptedPreferenceStoreProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.staticcontent.ui.list.CustomerInformationListActivity instance) {
            // controller and viewModelFactory come from this screen's own providers, while
            // analyticsManager and config come from the same singleton providers as AppComponent's
            // eventReporterProvider and appSettingsProvider.
            instance.viewModelFactory = appComponent.singletonCImpl.settingsViewModelViewModelFactoryProvider.get();
            instance.controller = appComponent.singletonCImpl.customerInformationEpoxyControllerProvider.get();
            instance.analyticsManager = appComponent.singletonCImpl.eventReporterProvider.get();
            instance.config = appComponent.singletonCImpl.appSettingsProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.contactdetails.ui.ExternalContactManagementActivity instance) {
            instance.dynamicFormViewModelFactory = appComponent.singletonCImpl.uiFactoryProvider.get();
            instance.viewModelFactory = appComponent.singletonCImpl.contactDetailsViewModelViewModelFactoryProvider.get();
            instance.contactDetailsDynamicFormRestClient = appComponent.singletonCImpl.contactDetailsRepositoryImplProvider.get();
            instance.dynamicFieldLabelFormatter = appComponent.singletonCImpl.dynamicFieldLabelFormatterProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.norvolix.ui.NorvoLixLoadingActivity instance) {
            instance.viewModelFactory = appComponent.singletonCImpl.norvoLixLoadingViewModelViewModelFactoryProvider.get();
            instance.loadingViewModelFactory = appComponent.singletonCImpl.norvoLixLoadingViewModelFactoryProvider.get();
            // The navigator is created with new on every injection and wraps a BasketLauncherImpl
            // over the singleton's basket intent provider; of the three, only that intent provider
            // comes from the graph.
            instance.norvoLixToBasketNavigator = new com.renmero.mobile.android.feature.norvolix.navigation.NorvoLixToBasketNavigator(new com.renmero.mobile.android.feature.basket.navigation.BasketLauncherImpl(appComponent.singletonCImpl.basketIntentProviderProvider.get()));
        }
    }

    /**
     * The component of one fragment, made by DeliveryUtils.getFragmentComponent.
     */
    public final class FragmentComponentImpl implements TaggedInterface, MainSubComponent, app.orderdetails.ui.EditOrderDialogListener {
        /**
         * Bound to the enclosing AppComponent, so, like the activity component, an instance can
         * only be made through an AppComponent.
         */
        public final AppComponent appComponent = AppComponent.this;
        public final FragmentGuard fragmentGuard;

        public FragmentComponentImpl(FragmentGuard fragmentGuard, Object unused) {
            this.fragmentGuard = fragmentGuard;
        }

        @Override
        public AppComponent getAppComponent() {
            return appComponent;
        }

        /**
         * This getter and the one below return AppComponent's provider objects, not instances, so
         * each get() by the fragment reaches the singleton afresh.
         */
        @Override
        public Provider<app.address.clickandcollect.ui.DeliveryLocationsViewModel> getDeliveryLocationsViewModelProvider() {
            return appComponent.deliveryLocationsViewModelProvider;
        }

        @Override
        public Provider<app.featureflags.FeatureFlagsViewModel> getFeatureFlagsProvider() {
            return appComponent.featureFlagsViewModelProvider;
        }

        /** The older wallet screen's view model, over the RxJava wallet repository. */
        @Override
        public Provider<app.wallet.payment.WalletViewModel> getWalletViewModelProvider() {
            // Returns a new lambda on every call. Each get() on it builds a new WalletViewModel
            // and calls walletRepositoryProvider twice, once for WalletProvider and once for
            // RepositoryHolder. Whether both wrap one repository therefore depends on that
            // provider's scope.
            return () -> new app.wallet.payment.WalletViewModel(
                    new app.di.presenter.WalletProvider(appComponent.singletonCImpl.walletRepositoryProvider.get()),
                    new app.payments.repository.RepositoryHolder(appComponent.singletonCImpl.walletRepositoryProvider.get()),
                    appComponent.eventReporterProvider.get(), appComponent.sessionStoreProvider.get(), appComponent.schedulersProvider.get());
        }

        @Override
        public app.products.fop.ErrorMessageMapper createAppInfo() {
            return appComponent.singletonCImpl.errorMessageMapperProvider.get();
        }

        /** Injects the edit-order dialog: its view model holds the session store it saves the choice to. */
        @Override
        public void onEditOrderDialog(com.renmero.mobile.android.feature.order.ui.orderdetails.EditOrderDialogFragment dialog) {
            // A new holder is made per call, and nothing is kept on this component.
            dialog.setViewModel(new app.orderdetails.ui.OrderPreferencesHolder(appComponent.sessionStoreProvider.get()));
        }

        /**
         * authenticationLauncher and externalUriService come from the same providers that other
         * screens receive as loginLauncher and externalUriService.
         */
        @Override
        public void inject(com.renmero.mobile.android.feature.home.ui.HomeFragment instance) {
            instance.viewModelFactory = appComponent.singletonCImpl.homeViewModelViewModelFactoryProvider.get();
            instance.controller = appComponent.singletonCImpl.homeControllerProvider.get();
            instance.authenticationLauncher = appComponent.singletonCImpl.ssoLoginLauncherProvider.get();
            instance.externalUriService = appComponent.singletonCImpl.deepLinkRouterProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.shoppinglists.ui.ShoppingListsProductBottomSheetFragment instance) {
            instance.viewModelFactory = appComponent.singletonCImpl.productbottomsheetFactoryProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.favorites.ui.FavoritesContainerFragment instance) {
            instance.containerViewModelFactory = appComponent.singletonCImpl.favoritesContainerViewModelViewModelFactoryProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.favorites.ui.FavoritesFragment instance) {
            // stateViewModelFactory reads the same provider as FavoritesContainerFragment's
            // containerViewModelFactory and ShoppingListsFragment's actionsViewModelFactory.
            instance.viewModelFactory = appComponent.singletonCImpl.favoritesListViewModelViewModelFactoryProvider.get();
            instance.authenticationViewModelFactory = appComponent.singletonCImpl.authStatusViewModelViewModelFactoryProvider.get();
            instance.stateViewModelFactory = appComponent.singletonCImpl.favoritesContainerViewModelViewModelFactoryProvider.get();
            instance.analyticsTracker = appComponent.singletonCImpl.firebaseAnalyticsTrackerProvider.get();
            instance.features = appComponent.singletonCImpl.featureCheckerProvider.get();
            instance.errorStatePresentationMapper = appComponent.singletonCImpl.errorMessageMapperProvider.get();
            instance.productMapper = appComponent.singletonCImpl.productItemFormatterProvider.get();
            instance.loginLauncher = appComponent.singletonCImpl.ssoLoginLauncherProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.shoppinglists.ui.list.ShoppingListsFragment instance) {
            instance.viewModelFactory = appComponent.singletonCImpl.shoppingListsViewModelViewModelFactoryProvider.get();
            instance.actionsViewModelFactory = appComponent.singletonCImpl.favoritesContainerViewModelViewModelFactoryProvider.get();
            instance.presentationMapper = appComponent.singletonCImpl.priceDividerProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.browse.ui.items.BrowseItemsFragment instance) {
            instance.itemsDependencies = appComponent.singletonCImpl.productsFactoryProvider.get();
            instance.controller = appComponent.singletonCImpl.categoryProductsControllerProvider.get();
            instance.loginLauncher = appComponent.singletonCImpl.ssoLoginLauncherProvider.get();
            instance.appSettings = appComponent.singletonCImpl.sessionStoreProvider.get();
            instance.featureFlags = appComponent.singletonCImpl.deepLinkRouterProvider.get();
            instance.productsBannerImageLoader = appComponent.singletonCImpl.bannerBinderProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.shoppinglists.ui.actions.ShoppingListActionsFragment instance) {
            instance.presenterFactory = appComponent.singletonCImpl.actionsFactoryProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.shoppinglists.ui.actions.EditShoppingListDialogFragment instance) {
            instance.provider = appComponent.singletonCImpl.shoppinglistsFactoryProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.contactdetails.ui.ContactDetailsActivity.HeaderFragment instance) {
            instance.uriLauncher = appComponent.singletonCImpl.customTabLauncherProvider.get();
            instance.ssoViewModelFactory = appComponent.singletonCImpl.ssoChangeCredentialsViewModelViewModelFactoryProvider.get();
        }

        @Override
        public void inject(app.email.viewmodel.SendEmailBottomSheet instance) {
            instance.viewModelFactory = appComponent.singletonCImpl.sendEmailViewModelViewModelFactoryProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.shoppinglists.ui.detail.ShoppingListDetailFragment instance) {
            instance.viewModelFactory = appComponent.singletonCImpl.shoppingListViewModelFactoryProvider.get();
            instance.controller = appComponent.singletonCImpl.shoppingListDetailEpoxyControllerProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.order.ui.shopfromorder.ShopFromOrderFragment instance) {
            // basketManager gets the basket presenter from the same singleton provider as
            // basketPresenter() and basketPresenter2Provider.
            instance.basketManager = appComponent.singletonCImpl.basketPresenter2Provider.get();
            instance.controller = appComponent.singletonCImpl.shopFromOrderEpoxyControllerProvider.get();
            instance.viewModelFactory = appComponent.singletonCImpl.argsFactoryProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.payments.FailedPaymentsDialogFragment instance) {
            // Both fields are resolved once, at inject time, and neither is wrapped in a Provider.
            instance.navigator = appComponent.singletonCImpl.failedPaymentsNavigatorProvider.get();
            instance.navControllerProvider = appComponent.singletonCImpl.viewmodelNavControllerProviderProvider.get();
        }

        @Override
        public void inject(com.renmero.mobile.android.feature.norvolix.ui.NorvoLixBottomSheetFragment instance) {
            instance.viewModelFactory = appComponent.singletonCImpl.norvoLixBottomSheetViewModelViewModelFactoryProvider.get();
            instance.networkTypeProvider = appComponent.singletonCImpl.connectivityCheckerProvider.get();
        }
    }

    /**
     * The component of one view, made by DeliveryUtils.getViewComponent.
     */
    public final class ViewComponentImpl implements MarkerInterface, ScreenComponent {
        /**
         * Like the other inner components, this one requires an enclosing AppComponent.
         */
        public final AppComponent appComponent = AppComponent.this;
        public final ViewHolder viewHolder;

        public ViewComponentImpl(ViewHolder viewHolder, Object unused) {
            this.viewHolder = viewHolder;
        }

        @Override
        public AppComponent getAppComponent() {
            return appComponent;
        }

        @Override
        public Provider<app.di.presenter.BasketLimitChecker> getBasketLimitChecker() {
            // Returns AppComponent's provider, so each get() reaches the singleton afresh.
            return appComponent.basketLimitCheckerProvider;
        }

        /**
         * This method is not part of ScreenComponent, so a caller must hold a ViewComponentImpl,
         * not the interface, to inject this view; only imageLoader is assigned.
         */
        public void inject(app.ui.promotion.combo.view.ComboPromotionGroupView view) {
            view.imageLoader = appComponent.productImageLoaderProvider.get();
        }
    }
}
