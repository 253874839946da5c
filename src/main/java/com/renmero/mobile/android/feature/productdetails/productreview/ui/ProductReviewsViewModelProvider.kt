/*
 * Adapts the fragment's assisted factory to javax.inject.Provider, building a view model for the
 * fragment's product reference on each get call.
 */
package com.renmero.mobile.android.feature.productdetails.productreview.ui

import javax.inject.Provider

internal class ProductReviewsViewModelProvider<T>(
    private val fragment: ProductReviewsFragment,
) : Provider<T> {

    override fun get(): T {
        return fragment.viewModelFactory.create(retailerProductId = fragment.productReference) as T
    }
}
