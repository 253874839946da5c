/*
 * Renders each ClickAndCollectViewState handed to it for the activity. It swaps between the
 * addresses and map fragments by view type and relabels the toggle button, routes the locations
 * and subscription results through fold handlers, fires one-off navigation from the lookup and
 * selected-location events, and writes the selected address into the search view. These steps run
 * in this order on every change, and a null state is skipped entirely.
 */
package app.address.clickandcollect.ui;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.lifecycle.Observer;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.feature.address.delivery.domain.model.DeliveryLocation;
import com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect.ClickAndCollectAddressActivity;
import com.renmero.mobile.android.feature.address.search.ui.AutocompleteSearchActivity;

import java.util.Objects;

import com.renmero.mobile.android.core.common.datamodel.address.AutocompleteRepositoryType;
import app.common.viewmodel.Event;

public final class ViewStateObserver implements Observer {
    public final ClickAndCollectAddressActivity activity;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object state) {
        ClickAndCollectAddressActivity clickAndCollectAddressActivity = this.activity;
        ClickAndCollectViewState viewState = (ClickAndCollectViewState) state;
        Objects.requireNonNull(clickAndCollectAddressActivity);
        if (viewState != null) {
            ClickAndCollectViewState.ViewType viewType = viewState.getViewType();
            // The toggle names the other view: the list view offers the map and the map view
            // offers the list. A view type that is neither keeps the current fragment and button
            // text.
            if (viewType instanceof ClickAndCollectViewState.ViewType.ViewTypeDefault) {
                clickAndCollectAddressActivity.showFragment(clickAndCollectAddressActivity.addressesFragment);
                clickAndCollectAddressActivity.binding.secondButton.setText(R.string.click_and_collect_map_text);
                clickAndCollectAddressActivity.binding.secondButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.map_pin, 0, 0, 0);
            } else if (viewType instanceof ClickAndCollectViewState.ViewType.ViewTypeAlternative) {
                clickAndCollectAddressActivity.showFragment(clickAndCollectAddressActivity.mapFragment);
                clickAndCollectAddressActivity.binding.secondButton.setText(R.string.click_and_collect_list_text);
                clickAndCollectAddressActivity.binding.secondButton.setCompoundDrawablesWithIntrinsicBounds(R.drawable.view_list, 0, 0, 0);
            }
            // The toggle is made visible for every non-null state.
            clickAndCollectAddressActivity.binding.secondButton.setVisibility(View.VISIBLE);
            // fold hands the locations result to the handler for its case; every handler except
            // EmptyAction holds the activity.
            viewState.getLocations().fold(new RetryAction(clickAndCollectAddressActivity), new ErrorStateInvoker(clickAndCollectAddressActivity), new LocationListObserver(clickAndCollectAddressActivity), EmptyAction.INSTANCE);
            ErrorStateUpdater errorStateUpdater = new ErrorStateUpdater(clickAndCollectAddressActivity, viewState);
            // For the subscription, the third branch fills the pass banner through
            // errorStateUpdater and the last branch calls it with null to hide the banner.
            viewState.getSubscription().fold(EmptyAction.INSTANCE, EmptyStringAction.INSTANCE, errorStateUpdater, () -> { errorStateUpdater.invoke2(null); return kotlin.Unit.INSTANCE; });
            Event<kotlin.Unit> lookupAddress = viewState.getLookupAddress();
            if (lookupAddress != null) {
                // consume returns null when there is nothing to handle, so the search screen opens
                // only when it yields a value.
                kotlin.Unit lookup = lookupAddress.consume();
                if (lookup != null) {
                    AutocompleteRepositoryType searchMode = AutocompleteRepositoryType.CLICK_AND_COLLECT;
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(clickAndCollectAddressActivity, "context");
                    kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchMode, "repository");
                    Intent intent = new Intent(clickAndCollectAddressActivity, AutocompleteSearchActivity.class);
                    intent.putExtra("_repository_type", searchMode);
                    // Request code 85 marks the search result, apart from 93 used by
                    // SlotPickerLauncher.
                    clickAndCollectAddressActivity.startActivityForResult(intent, 85);
                }
            }
            // Passing true also submits the query, so the search view acts on the selected address
            // as if the user had entered it.
            clickAndCollectAddressActivity.binding.searchView.setQuery(viewState.getSelectedAddress(), true);
            ViewGroup searchView = clickAndCollectAddressActivity.binding.searchView;
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(searchView, "$this$setSelection");
            ((EditText) searchView.findViewById(com.lokalise.sdk.R.id.search_src_text)).setSelection(0);
            Event<DeliveryLocation> selectedLocation = viewState.getSelectedLocation();
            if (selectedLocation != null) {
                SlotPickerLauncher slotPickerLauncher = new SlotPickerLauncher(clickAndCollectAddressActivity);
                kotlin.jvm.internal.Intrinsics.checkNotNullParameter(slotPickerLauncher, "consumer");
                // The selected location is consumed the same way as the lookup event; only a
                // non-null result starts the slot picker.
                DeliveryLocation location = selectedLocation.consume();
                if (location != null) {
                    slotPickerLauncher.invoke(location);
                }
            }
        }
    }

    public ViewStateObserver(ClickAndCollectAddressActivity clickAndCollectAddressActivity) {
        this.activity = clickAndCollectAddressActivity;
    }
}
