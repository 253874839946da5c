/*
 * Opens the system's app details settings screen for this app when a dialog button is pressed. The
 * intent is built only at click time, so the package name is read from the held activity then, and
 * the dialog and button index are ignored.
 */
package app.address.clickandcollect.ui;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import com.renmero.mobile.android.feature.address.delivery.ui.clickandcollect.ClickAndCollectAddressActivity;

import java.util.Objects;

public final class AppSettingsClickListener implements DialogInterface.OnClickListener {
    public final ClickAndCollectAddressActivity activity;

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int which) {
        ClickAndCollectAddressActivity clickAndCollectAddressActivity = this.activity;
        Objects.requireNonNull(clickAndCollectAddressActivity);
        Intent intent = new Intent();
        intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
        // The data URI uses the package scheme with this app's package name, which tells the app
        // details screen which app to show.
        intent.setData(Uri.fromParts("package", clickAndCollectAddressActivity.getPackageName(), null));
        clickAndCollectAddressActivity.startActivity(intent);
    }

    public AppSettingsClickListener(ClickAndCollectAddressActivity clickAndCollectAddressActivity) {
        this.activity = clickAndCollectAddressActivity;
    }
}
