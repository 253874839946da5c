package com.renmero.mobile.android.core.ui

import android.annotation.SuppressLint
import androidx.core.view.isVisible
import com.renmero.mobile.android.lib.product.databinding.ProductCarouselWithIndicatorBinding
import com.renmero.mobile.android.lib.product.ui.composables.carousel.ComposableProductCardAdapter
import com.renmero.mobile.android.lib.product.ui.model.ProductUIModel

/**
 * Shows [productUIModels] in the carousel's list; the pager indicator shows only when there are more cards than the
 * [cardsThatFit] the width takes.
 */
class ProductCarouselBindingUpdate(
    private val adapter: ComposableProductCardAdapter,
    private val productUIModels: List<ProductUIModel>,
    private val cardsThatFit: Float,
) : (ProductCarouselWithIndicatorBinding) -> Unit {

    @SuppressLint("NotifyDataSetChanged")
    override fun invoke(binding: ProductCarouselWithIndicatorBinding) {
        if (adapter.items != productUIModels) {
            adapter.items = productUIModels
            adapter.notifyDataSetChanged()
        }
        binding.pagerIndicator.isVisible = productUIModels.size > cardsThatFit
    }
}
