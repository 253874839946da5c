/*
 * Forwards an image click to the screen as an event that carries the requested product image
 * request unchanged.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.lib.product.domain.model.ProductImageRequest

internal suspend fun onImageClickAction(viewModel: ProductDetailsViewModel, productImageRequest: ProductImageRequest) {
    viewModel.mutableEvents.emit(ProductDetailsEvent.ImageClickEvent(productImageRequest))
}
