/*
 * Reacts to a click by posting the screen's current view state again with a fresh address lookup
 * event, which ViewStateObserver turns into a launch of the address search screen.
 */
package app.address.clickandcollect.ui;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect.ClickAndCollectAddressActivity;

import app.common.viewmodel.Event;

public final class ClearLocationClickListener implements View.OnClickListener {
    public final ClickAndCollectAddressActivity activity;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MutableLiveData<ClickAndCollectViewState> state = this.activity.viewModel.getState();
        // When no state has been posted yet the value is null and null is posted back;
        // ViewStateObserver skips a null state, so the click then has no visible effect.
        ClickAndCollectViewState value = state.getValue();
        // Mask 223 leaves every field but the address lookup event unchanged
        state.setValue(value != null ? value.copy(value.getViewType(), value.getLocationsTitle(), value.getLocations(), value.getSubscription(), value.getPositionUpdate(), new Event<>(kotlin.Unit.INSTANCE), value.getSelectedAddress(), value.getSelectedLocation()) : null);
    }

    public ClearLocationClickListener(ClickAndCollectAddressActivity clickAndCollectAddressActivity) {
        this.activity = clickAndCollectAddressActivity;
    }
}
