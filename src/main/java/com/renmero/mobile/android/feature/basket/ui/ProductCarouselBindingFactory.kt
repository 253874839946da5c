package com.renmero.mobile.android.feature.basket.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.renmero.mobile.android.lib.product.databinding.ProductCarouselWithIndicatorBinding

/**
 * Inflates a product carousel: its cards in a horizontal list on [adapter], laid out [initialPrefetchItemCount] cards
 * ahead, with the pager indicator following the list.
 */
class ProductCarouselBindingFactory(
    private val adapter: RecyclerView.Adapter<*>,
    private val initialPrefetchItemCount: Int,
) : (LayoutInflater, ViewGroup, Boolean) -> ProductCarouselWithIndicatorBinding {

    override fun invoke(inflater: LayoutInflater, parent: ViewGroup, attachToParent: Boolean): ProductCarouselWithIndicatorBinding =
        ProductCarouselWithIndicatorBinding.inflate(inflater, parent, attachToParent).apply {
            recyclerView.layoutManager = LinearLayoutManager(parent.context, LinearLayoutManager.HORIZONTAL, false).also {
                it.initialPrefetchItemCount = initialPrefetchItemCount
            }
            recyclerView.adapter = adapter
            pagerIndicator.attachToRecyclerView(recyclerView)
        }
}
