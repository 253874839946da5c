/*
 * Passes a Boolean sort flag to ProductReviewsViewModel.onSortChanged without interpreting it, so
 * the view model decides what each value means.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.feature.productdetails.productreview.ui.ProductReviewsViewModel

internal class ProductDetailsFragmentUpdateState17(
    private val receiver: ProductReviewsViewModel,
) : Function1<Boolean, Unit> {
    override fun invoke(p1: Boolean) {
        receiver.onSortChanged(p1)
    }
}
