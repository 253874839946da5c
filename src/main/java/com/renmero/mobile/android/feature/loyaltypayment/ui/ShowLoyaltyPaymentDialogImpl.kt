/*
 * Opens the loyalty payment bottom sheet as a new fragment on the given fragment manager, passing
 * the loyalty data and order reference as arguments.
 */
package com.renmero.mobile.android.feature.loyaltypayment.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.lib.loyalty.domain.model.ConvertibleLoyalty
import com.renmero.mobile.android.lib.loyalty.ui.ShowLoyaltyPaymentDialog

class ShowLoyaltyPaymentDialogImpl : ShowLoyaltyPaymentDialog {

    override fun show(fragmentManager: FragmentManager, convertibleLoyalty: ConvertibleLoyalty, reference: OrderReference) {
        LoyaltyPaymentBottomSheetFragment()
            .apply {
                // bundleOf throws for values a Bundle cannot hold, so both types must be
                // Parcelable, Serializable or another supported kind.
                arguments = bundleOf(
                    "loyalty" to convertibleLoyalty,
                    "orderId" to reference,
                )
            }
            .show(fragmentManager, "LoyaltyPaymentBottomSheetFragment")
    }
}
