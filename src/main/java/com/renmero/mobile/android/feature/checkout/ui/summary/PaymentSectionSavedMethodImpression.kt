/*
 * Each call adds one WALLET_ITEM_IMPRESSION PageComponent to the view model's pendingVoucherIds.
 * IS_DEFAULT holds isDefault as text, so a default method gives "true", and WALLET_ITEM_ID holds
 * the saved id's value. Nothing checks for an earlier entry for the same item.
 */
package com.renmero.mobile.android.feature.checkout.ui.summary

import com.renmero.mobile.android.feature.checkout.ui.summary.viewmodel.CheckoutSummaryViewModel
import com.renmero.mobile.android.lib.payment.model.PaymentMethod
import com.renmero.mobile.android.service.analytics.events.PageComponentEvent.PageComponent

internal class PaymentSectionSavedMethodImpression(

    @Suppress("PropertyName")
    private val it: CheckoutSummaryViewModel,
) : (PaymentMethod.Saved) -> Unit by { saved ->
    it.pendingVoucherIds.add(
        PageComponent(
            type = PageComponent.Type.WALLET_ITEM_IMPRESSION,
            fields = listOf(
                PageComponent.Field(PageComponent.Field.Type.IS_DEFAULT, "${saved.isDefault}"),
                PageComponent.Field(PageComponent.Field.Type.WALLET_ITEM_ID, saved.id.value),
            ),
        ),
    )
}
