package com.renmero.mobile.android.feature.checkout.ui.summary

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.common.activity.ActivityClickListener
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.lib.address.domain.model.BillingAddressUI
import com.renmero.mobile.android.lib.address.ui.BillingAddressInfo
import com.renmero.mobile.android.lib.address.ui.billingAddressSection

/**
 * A null billingAddress is passed to billingAddressSection unchanged.
 */
class BillingAddressContent(
    private val billingAddress: BillingAddressUI?,
    private val activity: CheckoutSummaryActivity,
    private val billingAddressInfo: BillingAddressInfo
) {

    @Composable
    fun Content() {
        SaltTheme {
            billingAddressSection(
                billingAddress = billingAddress,
                selectAddressClickListener = ActivityClickListener(15, activity, billingAddressInfo)
            )
        }
    }
}
