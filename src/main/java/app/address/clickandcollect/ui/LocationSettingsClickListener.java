/*
 * Opens the device's location source settings screen when a dialog button is pressed. The dialog
 * and button index are ignored, so every button given this listener leads to the same screen.
 */
package app.address.clickandcollect.ui;

import android.content.DialogInterface;
import android.content.Intent;

import com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect.ClickAndCollectAddressActivity;

import java.util.Objects;

public final class LocationSettingsClickListener implements DialogInterface.OnClickListener {
    public final ClickAndCollectAddressActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        ClickAndCollectAddressActivity clickAndCollectAddressActivity = this.activity;
        Objects.requireNonNull(clickAndCollectAddressActivity);
        // The intent carries only an action, so the system resolves which settings activity
        // handles it.
        clickAndCollectAddressActivity.startActivity(new Intent("android.settings.LOCATION_SOURCE_SETTINGS"));
    }

    public LocationSettingsClickListener(ClickAndCollectAddressActivity clickAndCollectAddressActivity) {
        this.activity = clickAndCollectAddressActivity;
    }
}
