package com.renmero.mobile.android.common.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.morrisons.atm.mobile.android.R
import app.delivery.util.DeliveryUtils
import app.di.AppComponent
import app.auth.ui.SsoLoginLauncher
import app.activity.web.LocalizedActivity
import com.renmero.mobile.android.service.ReauthenticationService
import javax.inject.Inject

/**
 * Shows a non-dismissable dialog asking the user to sign in again, then reports the login result
 * to the ReauthenticationService.
 */
class ReAuthDialogActivity : LocalizedActivity() {

    @Inject
    lateinit var reauthenticationService: ReauthenticationService

    @Inject
    lateinit var loginLauncher: SsoLoginLauncher

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 62 is the request code the login screen is started with
        if (requestCode == 62) {
            if (resultCode == Activity.RESULT_OK) {
                // The service clears its in-progress flag and drops its callback after notifying
                // it, so the waiting reauthentication is released at most once.
                reauthenticationService.complete()
            } else {
                // Any result other than RESULT_OK, including backing out of login, cancels the
                // reauth.
                reauthenticationService.cancel()
            }
            // Only the login result closes this screen. Other request codes leave it open.
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate and before the dialog, whose buttons use both
        // injected fields.
        setupAppComponent()
        super.onCreate(savedInstanceState)
        AlertDialog.Builder(this)
            .setTitle(R.string.reauthentication_title)
            .setMessage(R.string.reauthentication_message)
            .setPositiveButton(R.string.reauthentication_positive_action) { _, _ ->
                loginLauncher.startLoginForResult(this, 62)
            }
            .setNegativeButton(R.string.reauthentication_negative_action) { _, _ ->
                reauthenticationService.cancel()
                finish()
            }
            .setCancelable(false)
            .create()
            .apply {
                // Together with setCancelable(false), this means the dialog can only be left
                // through its two buttons.
                setCanceledOnTouchOutside(false)
            }
            .show()
    }

    override fun onDestroy() {
        super.onDestroy()
        loginLauncher.disposables.dispose()
    }

    private fun setupAppComponent() {
        (DeliveryUtils.getActivityComponent(this) as AppComponent.ActivityComponentImpl).inject(this)
    }
}
