/*
 * Opens the add-items-from-trolley dialog by copying the time window and the edited order id from
 * the params into the dialog's argument bundle, then showing it on the caller's fragment manager
 * under the caller's tag.
 */
package com.renmero.mobile.android.feature.order.navigator

import androidx.core.os.bundleOf
import com.renmero.mobile.android.feature.orderdetails.navigation.AddItemsFromTrolleyLauncher
import com.renmero.mobile.android.feature.orderdetails.ui.AddItemsFromTrolleyDialogFragment
import com.renmero.mobile.android.lib.orderdetails.navigation.AddItemsFromTrolleyParams

class AddItemsFromTrolleyLauncherImpl : AddItemsFromTrolleyLauncher {

    override fun launch(params: AddItemsFromTrolleyParams) {
        val timeWindow = params.timeWindow
        val editedOrderId = params.editedOrderId
        val editOrderDialogFragment = AddItemsFromTrolleyDialogFragment().apply {
            // bundleOf accepts only values whose types a Bundle can hold and throws
            // IllegalArgumentException for any other type.
            arguments = bundleOf(
                "time_window" to timeWindow,
                "edited_order_id" to editedOrderId
            )
        }
        // show commits a fragment transaction without waiting for it to run, so the dialog appears
        // after this call returns.
        editOrderDialogFragment.show(params.fragmentManager, params.tag)
    }
}
