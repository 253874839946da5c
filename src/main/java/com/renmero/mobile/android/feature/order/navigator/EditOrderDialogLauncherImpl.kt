/*
 * Shows the edit-order dialog with one argument, the charge time at checkout, on the caller's
 * fragment manager under the caller's tag.
 */
package com.renmero.mobile.android.feature.order.navigator

import androidx.core.os.bundleOf
import com.renmero.mobile.android.feature.orderdetails.navigation.EditOrderDialogLauncher
import com.renmero.mobile.android.feature.orderdetails.ui.EditOrderDialogFragment
import com.renmero.mobile.android.lib.orderdetails.navigation.EditOrderDialogParams

class EditOrderDialogLauncherImpl : EditOrderDialogLauncher {

    override fun launch(params: EditOrderDialogParams) {
        val dialogFragment = EditOrderDialogFragment().apply {
            // bundleOf picks the Bundle put method from the value's runtime type, and throws
            // IllegalArgumentException for types a Bundle cannot hold.
            arguments = bundleOf(
                "CHARGE_TIME_AT_CHECKOUT" to params.chargeTimeAtCheckout
            )
        }
        dialogFragment.show(params.fragmentManager, params.tag)
    }
}
