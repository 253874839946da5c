/*
 * Shows the checkout summary's billing address section inside SaltTheme and sends a
 * CheckoutSummaryEvent to the activity when it is tapped. The section displays billingAddress,
 * while the form is opened with the address held by billingAddressInfo.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.lib.address.domain.model.BillingAddressUI
import com.renmero.mobile.android.lib.address.ui.BillingAddressInfo
import com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel.CheckoutSummaryEvent
import com.renmero.mobile.android.lib.address.ui.BillingAddressSection

/**
 * A null billingAddress shows no section. Its button opens the billing address form on the address the summary loaded.
 */
class BillingAddressContent(
    private val billingAddress: BillingAddressUI?,
    private val activity: CheckoutSummaryActivity,
    private val billingAddressInfo: BillingAddressInfo
) {

    @Composable
    fun Content() {
        SaltTheme {
            billingAddress?.let {
                // Each click builds a new SummaryEventObserver on the activity and invokes it
                // directly with the event.
                BillingAddressSection(
                    billingAddress = it,
                    onClick = { SummaryEventObserver(activity)(CheckoutSummaryEvent.ShowBillingAddressForm(billingAddressInfo.billingAddress)) }
                )
            }
        }
    }
}
