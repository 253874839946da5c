/*
 * Hosts the click and collect location screen. Dependencies are injected first; onCreate then
 * builds a view binding by looking up each required view, shows a loading state, restores or
 * creates the list and map fragments, wires click listeners and observes the view model. The
 * starting location comes from the last known fused location when fine-location permission is
 * held; otherwise a one-off initial state action runs, and a later permission grant triggers a
 * fresh lookup. An autocomplete result returned to this screen marks the state as loading and
 * fetches that area's details off the main thread, handing them to the view model.
 */
package com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.material.appbar.AppBarLayout;
import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.common.ui.widget.AlertBanner;
import com.renmero.mobile.android.common.ui.widget.PersistentBanner;
import com.renmero.mobile.android.feature.search.entry.view.DummySearchView;
import com.renmero.mobile.android.feature.subscriptions.commons.DeliveryPassBanner;

import java.util.Objects;

import app.activity.ActivityNavigator;
import app.prefs.AuthenticationToken;
import app.activity.web.BaseActivity;
import app.activity.web.ProductListMarker;
import app.analytics.events2.PageId;
import app.analytics.events2.PageViewEvent;
import app.ui.binding.AppBarBinding;
import app.ui.binding.BannerBinding;
import app.ui.binding.SearchLayoutBinding;
import app.common.viewmodel.State;
import app.di.AppComponent;
import app.di.ViewModelFactory;
import com.renmero.mobile.android.lib.address.ui.model.AutoCompleteResult;
import app.address.clickandcollect.ui.AreaDetailsConsumer;
import app.address.clickandcollect.ui.AreaDetailsErrorConsumer;
import app.address.clickandcollect.ui.ClearErrorClickListener;
import app.address.clickandcollect.ui.ClearLocationClickListener;
import app.address.clickandcollect.ui.ClearStateAction;
import app.address.clickandcollect.ui.ClickAndCollectListFragment;
import app.address.clickandcollect.ui.ClickAndCollectMapFragment;
import app.address.clickandcollect.ui.ClickAndCollectViewState;
import app.address.clickandcollect.ui.CurrentLocationSuccessListener;
import app.address.clickandcollect.ui.DeliveryLocationsViewModel;
import app.address.clickandcollect.ui.ErrorMessageObserver;
import app.address.clickandcollect.ui.LayoutAdjustRunnable;
import app.address.clickandcollect.ui.LocationPermissionClickListener;
import app.address.clickandcollect.ui.LocationSuccessListener;
import app.address.clickandcollect.ui.SearchClickListener;
import app.address.clickandcollect.ui.ViewStateObserver;
import app.booking.checkout.model.CheckoutWalkParam;
import app.browse.links.CustomTabsClickListenerFactory;
import app.reauth.ConfirmationTracker;
import com.google.android.gms.common.api.Api.ApiOptions.NoOptions;

import io.reactivex.disposables.Disposable;

public class ClickAndCollectAddressActivity extends BaseActivity {

    public static final int NO_FLAGS = 0;

    /**
     * Request code matched in onRequestPermissionsResult; results carrying any other code are
     * ignored there.
     */
    private static final int PERMISSION_ACCESS_FINE_LOCATION = 1;
    // Request code used to receive the result of the autocomplete search.
    private static final int CODE_FOR_PLACES_AUTOCOMPLETE_REQUEST = 85;
    public ViewModelFactory<DeliveryLocationsViewModel> viewModelProvider;
    public CheckoutWalkParam args;
    public CustomTabsClickListenerFactory addressComponent;
    public ClickAndCollectListFragment addressesFragment;
    /**
     * Created eagerly, but onCreate always reassigns it, either to a restored fragment or to a new
     * one.
     */
    public ClickAndCollectMapFragment mapFragment = new ClickAndCollectMapFragment();
    public DeliveryLocationsViewModel viewModel;
    public SearchLayoutBinding binding;
    public ActivityNavigator navigator;
    public LocationManager locationManager;

    @Override
    public void inject(@NonNull ProductListMarker component) {
        super.inject(component);
        AppComponent.HomeSubComponent homeComponent = (AppComponent.HomeSubComponent) component;
        this.confirmationTracker = new ConfirmationTracker();
        AppCompatActivity activity = this;
        Objects.requireNonNull(activity, "Cannot return null from a non-@Nullable @Provides method");
        this.navigator = new ActivityNavigator(activity, new ActivityNavigator.DefaultDestination());
        this.locationManager = homeComponent.getAppComponent().locationManagerProvider.get();
        this.viewModelProvider = new ViewModelFactory<>(homeComponent.getDeliveryLocationsViewModelProvider());
        this.addressComponent = homeComponent.getCustomTabsClickListenerFactory();
    }

    @NonNull
    @Override
    public PageViewEvent getPageViewEvent() {
        // Fixed page id; the remaining event fields are left null.
        return new PageViewEvent(PageId.CLICK_AND_COLLECT_DELIVERY_ADDRESS, null, null, null, null);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        args = new CheckoutWalkParam(intent);
        // Scoped to this activity through ViewModelProvider, so the same instance is returned
        // after a configuration change and flags such as initialSearchDone survive recreation.
        viewModel = new ViewModelProvider(this, viewModelProvider).get(DeliveryLocationsViewModel.class);
        // Inflated without a parent; it becomes the content view only after every required child
        // has been found.
        View rootView = getLayoutInflater().inflate(R.layout.activity_click_and_collect_addresses, null, false);
        // missingId always holds the ID of the view about to be looked up and advances after each
        // successful lookup, so the single throw at the end names the first absent view. For
        // example, if error_retry_button is missing, missingId stays at that ID and the message
        // names it. Each lookup is also cast, so a view of the wrong type throws
        // ClassCastException instead.
        int missingId = R.id.booked_slot_banner;
        PersistentBanner bookedSlotBanner = (PersistentBanner) rootView.findViewById(R.id.booked_slot_banner);
        if (bookedSlotBanner != null) {
            missingId = R.id.click_and_collect_fragment_container;
            FrameLayout fragmentContainer = (FrameLayout) rootView.findViewById(R.id.click_and_collect_fragment_container);
            if (fragmentContainer != null) {
                missingId = R.id.delivery_pass_banner;
                DeliveryPassBanner deliveryPassBanner = (DeliveryPassBanner) rootView.findViewById(R.id.delivery_pass_banner);
                if (deliveryPassBanner != null) {
                    missingId = R.id.error_message_alert_banner;
                    AlertBanner errorMessageAlertBanner = (AlertBanner) rootView.findViewById(R.id.error_message_alert_banner);
                    if (errorMessageAlertBanner != null) {
                        missingId = R.id.error_message_container;
                        LinearLayout errorMessageContainer = (LinearLayout) rootView.findViewById(R.id.error_message_container);
                        if (errorMessageContainer != null) {
                            missingId = R.id.error_retry_button;
                            Button errorRetryButton = (Button) rootView.findViewById(R.id.error_retry_button);
                            if (errorRetryButton != null) {
                                missingId = R.id.loading_indicator;
                                ProgressBar loadingIndicator = (ProgressBar) rootView.findViewById(R.id.loading_indicator);
                                if (loadingIndicator != null) {
                                    missingId = R.id.map_list_toggle;
                                    Button mapListToggle = (Button) rootView.findViewById(R.id.map_list_toggle);
                                    if (mapListToggle != null) {
                                        missingId = R.id.overlay_headers_bar;
                                        AppBarLayout overlayHeadersBar = (AppBarLayout) rootView.findViewById(R.id.overlay_headers_bar);
                                        if (overlayHeadersBar != null) {
                                            missingId = R.id.recycler_container;
                                            CoordinatorLayout recyclerContainer = (CoordinatorLayout) rootView.findViewById(R.id.recycler_container);
                                            if (recyclerContainer != null) {
                                                missingId = R.id.search_near_me;
                                                Button searchNearMe = (Button) rootView.findViewById(R.id.search_near_me);
                                                if (searchNearMe != null) {
                                                    missingId = R.id.search_view;
                                                    DummySearchView searchView = (DummySearchView) rootView.findViewById(R.id.search_view);
                                                    if (searchView != null) {
                                                        missingId = R.id.search_view_container;
                                                        CardView searchViewContainer = (CardView) rootView.findViewById(R.id.search_view_container);
                                                        if (searchViewContainer != null) {
                                                            missingId = R.id.searchViewLabel;
                                                            TextView searchViewLabel = (TextView) rootView.findViewById(R.id.searchViewLabel);
                                                            if (searchViewLabel != null) {
                                                                missingId = R.id.toolbar_layout;
                                                                View toolbarLayoutView = rootView.findViewById(R.id.toolbar_layout);
                                                                if (toolbarLayoutView != null) {
                                                                    AppBarLayout toolbarLayout = (AppBarLayout) toolbarLayoutView;
                                                                    // Views inside the toolbar layout are tracked
                                                                    // separately and reported by their own throw, using
                                                                    // that layout's resources.
                                                                    int missingToolbarId = R.id.editing_order_banner_message;
                                                                    View editingOrderBannerView = toolbarLayoutView.findViewById(R.id.editing_order_banner_message);
                                                                    if (editingOrderBannerView != null) {
                                                                        PersistentBanner editingOrderBanner = (PersistentBanner) editingOrderBannerView;
                                                                        BannerBinding bannerBinding = new BannerBinding(editingOrderBanner, editingOrderBanner);
                                                                        Toolbar toolbar = (Toolbar) toolbarLayoutView.findViewById(R.id.toolbar);
                                                                        if (toolbar != null) {
                                                                            AppBarBinding appBarBinding = new AppBarBinding(toolbarLayout, toolbarLayout, bannerBinding, toolbar);
                                                                            RelativeLayout root = (RelativeLayout) rootView;
                                                                            binding = new SearchLayoutBinding(root, bookedSlotBanner, fragmentContainer,
                                                                                    deliveryPassBanner, errorMessageAlertBanner, errorMessageContainer,
                                                                                    errorRetryButton, loadingIndicator, mapListToggle, overlayHeadersBar,
                                                                                    recyclerContainer, searchNearMe, searchView, searchViewContainer,
                                                                                    searchViewLabel, appBarBinding);
                                                                            setContentView(root);
                                                                            setupToolbar(this, getString(R.string.click_and_collect_address_activity_title), true);
                                                                            showLoadingState();

                                                                            // After recreation the fragment manager restores
                                                                            // whichever fragment was last shown under this tag;
                                                                            // that one is reused and only the other is made
                                                                            // fresh. Anything that is not a list fragment is
                                                                            // cast to the map fragment.
                                                                            Fragment fragment = getSupportFragmentManager().findFragmentByTag("fragmentShown");
                                                                            if (fragment != null) {
                                                                                if (fragment instanceof ClickAndCollectListFragment) {
                                                                                    addressesFragment = (ClickAndCollectListFragment) fragment;
                                                                                    mapFragment = new ClickAndCollectMapFragment();
                                                                                } else {
                                                                                    addressesFragment = new ClickAndCollectListFragment();
                                                                                    mapFragment = (ClickAndCollectMapFragment) fragment;
                                                                                }
                                                                            } else {
                                                                                addressesFragment = new ClickAndCollectListFragment();
                                                                                mapFragment = new ClickAndCollectMapFragment();
                                                                            }

                                                                            binding.secondButton.setOnClickListener(new ClearErrorClickListener(this));
                                                                            binding.firstButton.setOnClickListener(new SearchClickListener(this));
                                                                            binding.thirdButton.setOnClickListener(new LocationPermissionClickListener(this));
                                                                            binding.searchView.setOnClickListener(new ClearLocationClickListener(this));
                                                                            // Posted, so it runs later on the UI thread once the
                                                                            // hierarchy is attached, rather than during
                                                                            // onCreate.
                                                                            binding.deliveryPassBanner.post(new LayoutAdjustRunnable(this));

                                                                            // Observed with the activity as lifecycle owner, so
                                                                            // updates arrive only while it is started and
                                                                            // observation ends when it is destroyed.
                                                                            viewModel.getState().observe(this, new ViewStateObserver(this));
                                                                            // The permission is only checked here, not
                                                                            // requested.
                                                                            boolean fineLocationAllowed = PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION);

                                                                            if (fineLocationAllowed) {
                                                                                com.google.android.gms.common.api.Api<NoOptions> locationApi = com.google.android.gms.location.LocationServices.API;
                                                                                // Passing the activity ties the success listener to
                                                                                // its lifecycle, so it is removed when the activity
                                                                                // stops. This branch leaves initialSearchDone
                                                                                // untouched.
                                                                                com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(this, new LocationSuccessListener(this));
                                                                            } else {
                                                                                // Without the permission no location is fetched;
                                                                                // instead the view model runs ClearStateAction,
                                                                                // guarded by a flag that is set before the action
                                                                                // runs, so a recreated activity skips it.
                                                                                ClearStateAction clearStateAction = new ClearStateAction(viewModel);
                                                                                // Runs only once per view model.
                                                                                if (!viewModel.getInitialSearchDone()) {
                                                                                    viewModel.setInitialSearchDone(true);
                                                                                    clearStateAction.invoke();
                                                                                }
                                                                            }
                                                                            viewModel.getBookedSlotInfoText().observe(this, new ErrorMessageObserver(this));
                                                                            // Returning here skips the missing-view throw below;
                                                                            // reaching that throw means some lookup failed.
                                                                            return;
                                                                        }
                                                                        missingToolbarId = R.id.toolbar;
                                                                    }
                                                                    throw new NullPointerException("Missing required view with ID: "
                                                                            .concat(toolbarLayoutView.getResources().getResourceName(missingToolbarId)));
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(missingId)));
    }

    /**
     * The first call always adds addressesFragment and ignores its argument; only later calls
     * replace the shown fragment with the one passed in. Both use the tag that onCreate reads to
     * restore the fragment. commit only schedules the transaction, so the change is not visible at
     * once.
     */
    public final void showFragment(Fragment fragment) {
        if (getSupportFragmentManager().findFragmentByTag("fragmentShown") == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.click_and_collect_fragment_container, addressesFragment, "fragmentShown").commit();
        } else {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.click_and_collect_fragment_container, fragment, "fragmentShown").commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Attaches the inherited toolbar controller each time the menu is created, before the
        // default menu handling.
        toolbarController.attach(this);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The lint warning is suppressed because no permission check happens here; callers must
     * already hold fine-location permission, as onRequestPermissionsResult does by calling this
     * only after a grant. The result goes to CurrentLocationSuccessListener, unlike the startup
     * lookup in onCreate.
     */
    @SuppressLint("MissingPermission")
    public final void fetchLastLocation() {
        com.google.android.gms.common.api.Api<NoOptions> locationApi = com.google.android.gms.location.LocationServices.API;
        com.google.android.gms.location.LocationServices.getFusedLocationProviderClient(this).getLastLocation().addOnSuccessListener(this, new CurrentLocationSuccessListener(this));
    }

    public final void showLoadingState() {
        // Announces loading to accessibility users, then shows only the progress indicator and
        // hides the content layout, the container and the delivery pass banner.
        binding.progressBar.announceForAccessibility(getResources().getString(R.string.c_and_c_loading_announcement));
        binding.progressBar.setVisibility(View.VISIBLE);

        binding.contentLayout.setVisibility(View.GONE);
        binding.container.setVisibility(View.GONE);
        binding.deliveryPassBanner.setVisibility(View.GONE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first one after onCreate and each return from
        // another screen, so subscription data is reloaded each time.
        viewModel.loadSubscription();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == PERMISSION_ACCESS_FINE_LOCATION) {
            // An empty grantResults array, which the platform delivers when the request is
            // interrupted, counts as a denial.
            boolean fineLocationGranted = grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            if (fineLocationGranted) {
                fetchLastLocation();
            } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                sessionStore.setLocationPermissionDialogDismissed(true);
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Needs the autocomplete request code and non-null data; a cancelled result, a result
        // without the extra or any other request code does nothing here.
        if (requestCode == CODE_FOR_PLACES_AUTOCOMPLETE_REQUEST && data != null) {
            if (resultCode == RESULT_OK && data.hasExtra("_autocomplete_result")) {
                // The extra is cast to AutoCompleteResult, so a different serialized type throws
                // ClassCastException.
                AutoCompleteResult result = (AutoCompleteResult) data.getSerializableExtra("_autocomplete_result");
                MutableLiveData<ClickAndCollectViewState> state = viewModel.getState();
                ClickAndCollectViewState value = state.getValue();
                // Copies the current state with its status set to Loading and the result's name in
                // one field, keeping every other field; if the state has no value yet, it is set
                // to null.
                state.setValue(value != null
                        ? value.copy(value.getViewType(), value.getLocationsTitle(), State.Loading.INSTANCE, value.getSubscription(),
                        value.getPositionUpdate(), value.getLookupAddress(), result.getName(), value.getSelectedLocation()) : null);
                // The request is authorised with the access token from the view model's preference
                // store and looks up the area by the result's id.
                AuthenticationToken token = new AuthenticationToken(viewModel.getPreferenceStore().getAccessToken());
                String areaId = result.getId();
                // Runs on the IO scheduler and delivers on the main thread, where the two
                // consumers pass the area details or the error to the view model.
                Disposable disposable = viewModel.getAreaRepository().getRestClient().getArea(token, areaId)
                        .subscribeOn(viewModel.getSchedulers().getIo())
                        .observeOn(viewModel.getSchedulers().getMainThread())
                        .subscribe(new AreaDetailsConsumer(viewModel), new AreaDetailsErrorConsumer(viewModel));
                // Kept in the view model's disposable collection rather than by the activity, so
                // the subscription is not tied to this activity instance.
                viewModel.getDisposables().add(disposable);
            }
        }
    }

}
