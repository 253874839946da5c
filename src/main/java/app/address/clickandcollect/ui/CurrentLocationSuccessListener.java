/*
 * When a current-location lookup succeeds, clears the selected address in the view-model state. It
 * then moves the map to the device coordinates at the view model's default zoom.
 */
package app.address.clickandcollect.ui;

import android.location.Location;

import androidx.lifecycle.MutableLiveData;

import app.address.delivery.mapper.LatLong;
import app.address.delivery.mapper.MapPositionUpdate;
import com.google.android.gms.tasks.OnSuccessListener;
import com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect.ClickAndCollectAddressActivity;

public final class CurrentLocationSuccessListener implements OnSuccessListener<Location> {

  public final ClickAndCollectAddressActivity activity;

  public CurrentLocationSuccessListener(final ClickAndCollectAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(final Location location) {
    // The location task can succeed without a location; then neither the state nor the map
    // changes.
    if (location != null) {
      final DeliveryLocationsViewModel viewModel = this.activity.viewModel;
      final LatLong latLong = new LatLong(location.getLatitude(), location.getLongitude());
      final MutableLiveData<ClickAndCollectViewState> state = viewModel.getState();
      final ClickAndCollectViewState value = state.getValue();
      // Only the selected address becomes null and all other fields are copied. A null state stays
      // null.
      state.setValue(value != null ? value.copy(value.getViewType(), value.getLocationsTitle(), value.getLocations(), value.getSubscription(), value.getPositionUpdate(), value.getLookupAddress(), null, value.getSelectedLocation()) : null);
      // The map update runs after the state change, so the view model already sees the cleared
      // selection.
      viewModel.onMapPositionUpdate(new MapPositionUpdate(latLong, viewModel.getDefaultZoomLevel()));
    }
  }
}
