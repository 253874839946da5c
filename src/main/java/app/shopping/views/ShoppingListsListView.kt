package app.shopping.views

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.ui.binding.ShoppingListsListBinding
import com.bumptech.glide.Glide
import com.morrisons.atm.mobile.android.R

/**
 * Card for one shopping list that inflates its layout into this frame and shows text the caller
 * passes in. It loads up to five product thumbnails with Glide and forwards clicks on its three
 * buttons to optional callbacks.
 */
class ShoppingListsListView(context: Context) : FrameLayout(context) {

    private val binding = ShoppingListsListBinding.inflate(LayoutInflater.from(context), this, true)

    fun setOnAddAllClickListener(onAddAllClick: (() -> Unit)?) {
        binding.addAllButton.setOnClickListener(AddAllClickListener(onAddAllClick))
    }

    fun setOnMoreClickListener(onMoreClick: (() -> Unit)?) {
        binding.moreButton.setOnClickListener(ProductMoreClickListener(onMoreClick))
    }

    fun setOnViewListClickListener(onViewListClick: (() -> Unit)?) {
        binding.viewListButton.setOnClickListener(ViewListClickListener(onViewListClick))
    }

    fun setName(name: CharSequence) {
        binding.name.text = name
    }

    fun setTotal(total: CharSequence) {
        binding.total.text = total
    }

    fun setItems(items: CharSequence) {
        binding.items.text = items
    }

    fun setOffers(offers: CharSequence) {
        binding.offers.text = offers
    }

    /**
     * The second separator is shown or hidden together with the offers text so that no stray
     * divider remains.
     */
    fun setOffersVisible(visible: Boolean) {
        binding.separator2.isVisible = visible
        binding.offers.isVisible = visible
    }

    fun setProductImages(productImageUrls: List<CharSequence>) {
        val imageViews = listOf(
            binding.product1Image,
            binding.product2Image,
            binding.product3Image,
            binding.product4Image,
            binding.product5Image
        )
        (productImageUrls.size until imageViews.size).forEach {
            // Slots past the URL count become INVISIBLE, which keeps their space in the layout.
            // With 3 URLs, slots 3 and 4 are hidden, and with 5 or more URLs this range is empty.
            imageViews[it].visibility = INVISIBLE
        }
        // Only the first five URLs are used. Each filled slot is made VISIBLE again because an
        // earlier call may have hidden it.
        productImageUrls.take(imageViews.size).forEachIndexed { index, imageUrl ->
            imageViews[index].visibility = VISIBLE
            // The same loading drawable serves as both placeholder and error image, so a failed
            // load looks like one still in progress.
            Glide.with(context)
                .load(imageUrl)
                .placeholder(R.drawable.product_loading)
                .error(R.drawable.product_loading)
                .into(imageViews[index])
        }
    }

    private class AddAllClickListener(private val action: (() -> Unit)?) : OnClickListener {
        override fun onClick(v: View?) {
            action?.invoke()
        }
    }

    private class ViewListClickListener(private val action: (() -> Unit)?) : OnClickListener {
        override fun onClick(v: View?) {
            action?.invoke()
        }
    }

    private class ProductMoreClickListener(private val action: (() -> Unit)?) : OnClickListener {
        override fun onClick(v: View?) {
            action?.invoke()
        }
    }
}
