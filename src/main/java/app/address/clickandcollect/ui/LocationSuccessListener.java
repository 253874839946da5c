/*
 * Acts on the first location result of the initial search. With no location it runs a
 * ClearStateAction; otherwise it runs a MapPositionRefreshAction at the reported coordinates. Both
 * actions work on the activity's view model.
 */
package app.address.clickandcollect.ui;

import android.location.Location;

import app.address.delivery.mapper.LatLong;
import com.google.android.gms.tasks.OnSuccessListener;
import com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect.ClickAndCollectAddressActivity;

public final class LocationSuccessListener implements OnSuccessListener<Location> {

  public final ClickAndCollectAddressActivity activity;

  public LocationSuccessListener(final ClickAndCollectAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onSuccess(final Location location) {
    if (location == null) {
      final DeliveryLocationsViewModel viewModel = activity.viewModel;
      final ClearStateAction action = new ClearStateAction(viewModel);
      // Only the first location result is acted upon.
      if (!viewModel.getInitialSearchDone()) {
        // The flag is set before the action runs, so a later callback is ignored even while the
        // action is still working.
        viewModel.setInitialSearchDone(true);
        action.invoke();
      }
    }
    else {
      final DeliveryLocationsViewModel viewModel = activity.viewModel;
      // The LatLong and the action are built even when the initial search is already done; they
      // are simply not invoked.
      final LatLong latLong = new LatLong(location.getLatitude(), location.getLongitude());
      final MapPositionRefreshAction action = new MapPositionRefreshAction(viewModel, latLong);
      if (!viewModel.getInitialSearchDone()) {
        viewModel.setInitialSearchDone(true);
        action.invoke();
      }
    }
  }
}
