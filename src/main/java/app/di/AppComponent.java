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
    }

    public retrofit2.Retrofit retrofit() {
        return singletonCImpl.retrofit();
    }

    public final Provider<app.preference.store.SessionStore> sessionStoreProvider;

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
    }

    /** Injects the screens that take a fragment component. */
    public interface MainSubComponent {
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
    }

    /**
     * The component of one view, made by DeliveryUtils.getViewComponent.
     */
    public final class ViewComponentImpl implements MarkerInterface {
        public final AppComponent appComponent = AppComponent.this;
        public final ViewHolder viewHolder;

        public ViewComponentImpl(ViewHolder viewHolder, Object unused) {
            this.viewHolder = viewHolder;
        }
    }
}
