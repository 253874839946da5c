/*
 * Finishes the login deep-link activity when a dialog it listens on is dismissed, whichever dialog
 * is passed in.
 */
package app.auth.ui

import android.content.DialogInterface
import com.renmero.mobile.android.feature.login.ui.LoginDeepLinkHandlerActivity

class DismissFinisher(private val activity: LoginDeepLinkHandlerActivity) : DialogInterface.OnDismissListener {
    override fun onDismiss(p0: DialogInterface?) {
        activity.finish()
    }
}
