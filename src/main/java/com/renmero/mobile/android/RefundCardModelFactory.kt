/*
 * Builds a RefundCardView.Model straight from its two arguments with no injected dependencies,
 * storing isRefundable as refundAvailable.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.feature.orderdetails.ui.view.RefundCardView

internal class RefundCardModelFactory : RefundCardView.Model.Factory {

    override fun create(
        description: String,
        isRefundable: Boolean,
    ): RefundCardView.Model = RefundCardView.Model(
        refundAvailable = isRefundable,
        description = description,
    )
}
