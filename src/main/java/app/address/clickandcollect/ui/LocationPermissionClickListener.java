/*
 * Click handler that decides how to get the device location. If neither GPS nor network location
 * is on, a dialog offers location settings. If fine-location permission is granted, the last
 * location is fetched. If the user dismissed the permission dialog before, a dialog offers app
 * settings. Otherwise permission is requested through the navigator's activity.
 */
package app.address.clickandcollect.ui;

import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.morrisons.atm.mobile.android.R;
import com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect.ClickAndCollectAddressActivity;
import app.activity.ActivityNavigator;

public final class LocationPermissionClickListener implements View.OnClickListener {

  public final ClickAndCollectAddressActivity activity;

  public LocationPermissionClickListener(final ClickAndCollectAddressActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onClick(final View view) {
    final ClickAndCollectAddressActivity activity = this.activity;
    final boolean gpsEnabled = activity.locationManager.isProviderEnabled("gps");
    // Either provider being on is enough to carry on.
    if (!gpsEnabled && !activity.locationManager.isProviderEnabled("network")) {
      // Cancel has a null listener, so it only closes the dialog.
      new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.location_disabled_dialog_title)).setMessage(activity.getString(R.string.location_disabled_dialog_body)).setPositiveButton(activity.getString(R.string.location_disabled_go_to_settings_button), new LocationSettingsClickListener(activity)).setNegativeButton(activity.getString(R.string.dialog_cancel), null).show();
    }
    else if (ContextCompat.checkSelfPermission(activity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
      activity.fetchLastLocation();
    }
    else if (activity.sessionStore.isLocationPermissionDialogDismissed()) {
      new AlertDialog.Builder(activity).setTitle(activity.getString(R.string.location_permission_request_dialog_title)).setMessage(activity.getString(R.string.location_permission_request_dialog_body)).setPositiveButton(activity.getString(R.string.location_disabled_go_to_settings_button), new AppSettingsClickListener(activity)).setNegativeButton(activity.getString(R.string.dialog_cancel), null).show();
    }
    else {
      final ActivityNavigator navigator = activity.navigator;
      // The permission is checked once more, this time against the navigator's activity, before
      // asking for it.
      if (ContextCompat.checkSelfPermission(navigator.activity, "android.permission.ACCESS_FINE_LOCATION") == 0) {
        activity.fetchLastLocation();
      }
      else {
        // The answer arrives later in the activity's permission result callback with request code
        // 1; nothing is fetched here.
        ActivityCompat.requestPermissions(navigator.activity, new String[] { "android.permission.ACCESS_FINE_LOCATION" }, 1);
      }
    }
  }
}
