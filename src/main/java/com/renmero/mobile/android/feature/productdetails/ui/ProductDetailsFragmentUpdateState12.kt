/*
 * Opens the image detail screen for an image request, passing its position, retailer product ID
 * and image IDs to ImageDetailActivity.start.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.feature.productdetails.imagedetail.ui.ImageDetailActivity
import com.renmero.mobile.android.lib.product.domain.model.ProductImageRequest

internal class ProductDetailsFragmentUpdateState12(
    private val receiver: ProductDetailsFragment,
) : (ProductImageRequest) -> Unit {
    override fun invoke(request: ProductImageRequest) {
        // When the fragment has no activity, the request is dropped without any effect.
        receiver.activity?.let { safeActivity ->
            ImageDetailActivity.start(safeActivity, request.imagePosition, request.retailerProductId, request.imageIds)
        }
    }
}
