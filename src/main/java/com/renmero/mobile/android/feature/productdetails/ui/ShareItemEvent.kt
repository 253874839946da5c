/*
 * Emits a share click on the view model's events flow; only the details' share link is passed on.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.common.domain.model.product.ProductDetails

internal class ShareItemEvent(
    private val viewModel: ProductDetailsViewModel,
    private val details: ProductDetails
) {

    public suspend fun invokeSuspend() {
        viewModel.events.emit(ProductDetailsEvent.ShareItemClickedEvent(details.shareLink))
    }
}
