/*
 * Routes Navigator requests to the send email bottom sheet: it checks the params type, then asks
 * the launcher to show the dialog on the activity carried in the params.
 */
package com.renmero.mobile.android.feature.email.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.lib.email.SendEmailBottomSheetNavigationParams
import javax.inject.Inject

class SendEmailBottomSheetDialogNavigatorImpl @Inject constructor(
    sendEmailBottomSheetDialogLauncher: SendEmailBottomSheetDialogLauncherImpl
) : Navigator {
    /**
     * Injected as the concrete implementation but kept as the interface type.
     */
    private val launcher: SendEmailBottomSheetDialogLauncher = sendEmailBottomSheetDialogLauncher

    override fun navigate(params: Navigator.Params) {
        // Other Params types fail here with IllegalArgumentException, so nothing is shown.
        require(params is SendEmailBottomSheetNavigationParams) { "This navigator requires SendEmailBottomSheetNavigationParams" }

        launcher.show(params.activity)
    }
}
