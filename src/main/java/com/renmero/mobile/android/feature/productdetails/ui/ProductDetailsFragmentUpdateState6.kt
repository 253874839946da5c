/*
 * Forwards a promotion click, given as a String and a ProductDetails.Promotion, to
 * ProductDetailsViewModel.onPromotionClicked in the same order.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.common.domain.model.product.ProductDetails

internal class ProductDetailsFragmentUpdateState6(
    private val receiver: ProductDetailsViewModel,
) : Function2<String, ProductDetails.Promotion, Unit> {
    override fun invoke(
        p1: String,
        p2: ProductDetails.Promotion,
    ) {
        // Neither argument is inspected or altered here.
        receiver.onPromotionClicked(
            p1,
            p2,
        )
    }
}
