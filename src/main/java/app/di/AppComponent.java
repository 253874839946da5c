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
    public final ShoppingApplication application;
    public final DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl;

    /**
     * Whether the toolbar shows the basket: MainActivity's fragment callbacks push it, the toolbar
     * controller and its basket view model read it.
     */
    public final io.reactivex.subjects.BehaviorSubject<Boolean> displayBasketOnToolbar = io.reactivex.subjects.BehaviorSubject.createDefault(true);
    public final Provider<io.reactivex.subjects.BehaviorSubject<Boolean>> cutoffWarnerEnabled = () -> displayBasketOnToolbar;

    public AppComponent(ShoppingApplication application, DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl singletonCImpl) {
        this.application = application;
        this.singletonCImpl = singletonCImpl;
        this.sessionStoreProvider = () -> singletonCImpl.sessionStoreProvider.get();
        this.cutoffWarningManagerProvider = () -> singletonCImpl.cutoffWarningManagerProvider.get();
        this.passRepositoryProvider = () -> singletonCImpl.passRepositoryProvider.get();
        this.featureCheckerProvider = () -> singletonCImpl.featureCheckerProvider.get();
        this.slotProvider = () -> singletonCImpl.availabilityOverviewFetcherProvider.get();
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
    }

    public retrofit2.Retrofit retrofit() {
        return singletonCImpl.retrofit();
    }

    public final Provider<app.preference.store.SessionStore> sessionStoreProvider;

    public final Provider<app.cutoff.CutoffWarningManager> cutoffWarningManagerProvider;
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
    public app.products.fop.TotalsFormatter createNavigator() {
        return singletonCImpl.totalsFormatterProvider.get();
    }
    public final Provider<android.location.LocationManager> locationManagerProvider;
    public final Provider<android.content.pm.PackageManager> packageManager;
    public final Provider<app.card.model.DeliveryChannelViewModel> deliveryChannelViewModelProvider;

    /**
     * What the screens that take an activity component read from it: the app component, the provider of
     * the activity's own view model, and the injection of its fields.
     */
    public abstract static class HomeSubComponent {
        public final AppComponent appComponent;
        public Provider<? extends androidx.lifecycle.ViewModel> viewModelProvider;

        HomeSubComponent(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        public AppComponent getAppComponent() {
            return appComponent;
        }

        public app.browse.links.CustomTabsClickListenerFactory getCustomTabsClickListenerFactory() {
            return appComponent.customTabsClickListenerFactoryProvider.get();
        }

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
    }

    /** Injects the screens that take a fragment component. */
    public interface MainSubComponent {
        AppComponent getAppComponent();

        Provider<app.address.clickandcollect.ui.DeliveryLocationsViewModel> getDeliveryLocationsViewModelProvider();
    }

    /** What the views that take a view component read from it. */
    public interface ScreenComponent {
        AppComponent getAppComponent();

        Provider<app.di.presenter.BasketLimitChecker> getBasketLimitChecker();
    }

    /**
     * The component of one activity, made by DeliveryUtils.getActivityComponent.
     */
    public final class ActivityComponentImpl extends HomeSubComponent implements ProductListMarker {
        public final ActivityHolder activityHolder;

        public ActivityComponentImpl(ActivityHolder activityHolder, Object unused) {
            super(AppComponent.this);
            this.activityHolder = activityHolder;
        }
    }

    /**
     * The component of one fragment, made by DeliveryUtils.getFragmentComponent.
     */
    public final class FragmentComponentImpl implements TaggedInterface, MainSubComponent {
        public final AppComponent appComponent = AppComponent.this;
        public final FragmentGuard fragmentGuard;

        public FragmentComponentImpl(FragmentGuard fragmentGuard, Object unused) {
            this.fragmentGuard = fragmentGuard;
        }

        @Override
        public AppComponent getAppComponent() {
            return appComponent;
        }

        @Override
        public Provider<app.address.clickandcollect.ui.DeliveryLocationsViewModel> getDeliveryLocationsViewModelProvider() {
            return appComponent.deliveryLocationsViewModelProvider;
        }
    }

    /**
     * The component of one view, made by DeliveryUtils.getViewComponent.
     */
    public final class ViewComponentImpl implements MarkerInterface, ScreenComponent {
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
            return appComponent.basketLimitCheckerProvider;
        }
    }
}
