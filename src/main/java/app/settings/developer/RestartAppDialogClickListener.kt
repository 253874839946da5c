/*
 * Restarts the app from the fragment's activity when the dialog button this listener is attached
 * to is pressed, whichever button that is.
 */
package app.settings.developer

import android.content.DialogInterface
import app.delivery.util.DeliveryUtils
import com.renmero.mobile.android.feature.settings.developer.DeveloperOptionsFragment

class RestartAppDialogClickListener(private val fragment: DeveloperOptionsFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        DeliveryUtils.restartApp(fragment.requireActivity())
    }
}
