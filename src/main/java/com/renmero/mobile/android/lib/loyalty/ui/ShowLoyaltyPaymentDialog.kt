/*
 * Single-method contract, implementable by a lambda, for showing the loyalty payment dialog for a
 * ConvertibleLoyalty and an OrderReference through the caller's FragmentManager.
 */
package com.renmero.mobile.android.lib.loyalty.ui

import androidx.fragment.app.FragmentManager
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.lib.loyalty.domain.model.ConvertibleLoyalty

fun interface ShowLoyaltyPaymentDialog {
    fun show(
        fragmentManager: FragmentManager,
        convertibleLoyalty: ConvertibleLoyalty,
        orderReference: OrderReference,
    )

    /**
     * The companion is empty; extension functions can still be declared on it.
     */
    companion object
}
