/*
 * Implements the launcher by creating a new SendEmailBottomSheetDialogFragment on each call and
 * showing it through the activity's support fragment manager.
 */
package com.renmero.mobile.android.feature.email.navigation

import androidx.appcompat.app.AppCompatActivity
import com.renmero.mobile.android.feature.email.ui.SendEmailBottomSheetDialogFragment

class SendEmailBottomSheetDialogLauncherImpl : SendEmailBottomSheetDialogLauncher {

    /**
     * The fixed tag names the dialog in the fragment manager; repeated calls add new instances
     * under the same tag.
     */
    override fun show(appCompatActivity: AppCompatActivity) =
        SendEmailBottomSheetDialogFragment().show(
            appCompatActivity.supportFragmentManager,
            "SendEmailBottomSheetDialogFragment"
        )
}
