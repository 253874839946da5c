/*
 * Builds a reviews view model from the fragment's reviews factory with the retailer product ID
 * from its arguments, and every get() calls create anew.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.feature.productdetails.productreview.ui.ProductReviewsViewModel

import javax.inject.Provider

internal class ProductDetailsFragmentReviewsVmDelegateProvider(
    private val fragment: ProductDetailsFragment,
) : Provider<ProductReviewsViewModel> {
    override fun get(): ProductReviewsViewModel {
        return fragment.reviewsViewModelFactory.create(fragment.args.retailerProductId)
    }
}
