/*
 * Shows one shopping list row: up to five product thumbnails and an offers label with a separator
 * that can be shown or hidden. The layout is inflated once in the constructor, and the kept
 * binding is what both setters write to.
 */
package com.renmero.mobile.android.feature.shoppinglists.ui.list

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.airbnb.epoxy.ModelView
import com.renmero.mobile.android.core.util.image.loadImageInto
import com.renmero.mobile.android.feature.shoppinglists.R
import com.renmero.mobile.android.feature.shoppinglists.databinding.ShoppingListsListBinding

@ModelView
class ShoppingListsListView : FrameLayout {

    private val binding: ShoppingListsListBinding

    constructor(context: Context) : super(context) {
        val view = LayoutInflater.from(context).inflate(R.layout.shopping_lists_list, this, false)
        addView(view)
        binding = ShoppingListsListBinding.bind(view)
    }

    /**
     * Only the first five URLs are used. For two URLs, slots three to five become INVISIBLE and
     * slots one and two are made visible and loaded.
     */
    fun setProductImages(productImageUrls: List<CharSequence>) {
        val imageViews = listOf(
            binding.image1,
            binding.image2,
            binding.image3,
            binding.image4,
            binding.image5,
        )
        // Hide unused image views
        for (i in productImageUrls.size until imageViews.size) {
            // INVISIBLE rather than GONE keeps the empty slots' space, so the shown thumbnails do
            // not move when there are fewer images.
            imageViews[i].visibility = View.INVISIBLE
        }
        // Display images
        productImageUrls
            .take(imageViews.size)
            .forEachIndexed { index, imageUrl ->
                with(imageViews[index]) {
                    visibility = View.VISIBLE
                    // Each CharSequence is turned into a String and loaded with an empty
                    // completion callback.
                    loadImageInto(this, imageUrl.toString(), { })
                }
            }
    }

    fun setOffersAndSeparatorVisible(value: Boolean) {
        // GONE takes both views out of the layout, so the row closes up when offers are hidden.
        binding.separator2.visibility = if (value) View.VISIBLE else View.GONE
        binding.offers.visibility = if (value) View.VISIBLE else View.GONE
    }
}
