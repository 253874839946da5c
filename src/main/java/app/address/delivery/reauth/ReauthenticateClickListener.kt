/*
 * Dialog button handler that starts reauthentication from the add-address screen and chooses the
 * flow by the NEW_AUTH feature flag. The clicked button and the dialog are ignored.
 */
package app.address.delivery.reauth

import android.content.DialogInterface
import app.feature.manager.FeatureFlag
import com.renmero.mobile.android.feature.address.delivery.ui.add.AddAddressActivity

class ReauthenticateClickListener(
    private val activity: AddAddressActivity
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        if (activity.features.isFeatureEnabled(FeatureFlag.NEW_AUTH)) {
            activity.viewModel.apply {
                // The flag is set before login starts; completion and failure are only logged,
                // through ReauthLogAction and ReauthErrorLogger.
                needsAuthRefresh = true
                val disposable = login.start(true)
                    .subscribeOn(schedulers.io)
                    .observeOn(schedulers.mainThread)
                    .subscribe(ReauthLogAction, ReauthErrorLogger)
                disposable.autoClear()
            }
        } else {
            // 61: request code for the reauthentication result
            activity.loginLauncher.startReauthentication(
                activity, 61
            )
        }
    }
}
