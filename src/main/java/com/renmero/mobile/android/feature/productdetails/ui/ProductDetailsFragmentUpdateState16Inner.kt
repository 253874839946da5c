/*
 * Forwards a selected sort option string to ProductReviewsViewModel.changeSortOption, which
 * handles the actual sort change.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.feature.productdetails.productreview.ui.ProductReviewsViewModel

internal class ProductDetailsFragmentUpdateState16Inner(
    private val receiver: ProductReviewsViewModel,
) : Function1<String, Unit> {
    override fun invoke(p1: String) {
        receiver.changeSortOption(p1)
    }
}
