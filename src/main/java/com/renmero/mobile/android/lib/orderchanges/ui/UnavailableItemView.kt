/*
 * Defines an Epoxy model view for one unavailable item, inflating UnavailableItemBinding into
 * itself when constructed. The @TextProp setters keep their values in fields; setImageUrl also
 * loads the image into binding.itemImage, and setGrossPrice formats its value through a string
 * resource. A click anywhere on the view is forwarded to the callback given to setOnClick, while
 * the other callbacks, the icon flag and the ProductInfo are kept in fields.
 */
package com.renmero.mobile.android.lib.orderchanges.ui

import android.content.Context
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.PopupWindow
import com.airbnb.epoxy.ModelView
import com.airbnb.epoxy.TextProp
import com.renmero.mobile.android.core.common.analytics.ProductInfo
import com.renmero.mobile.android.core.util.image.ImageLoader
import com.renmero.mobile.android.lib.orderchanges.databinding.UnavailableItemBinding

@ModelView
class UnavailableItemView(context: Context) : FrameLayout(context, null, 0) {

    companion object {

        const val DEFAULT_VALUE = 0
    }

    private var title: CharSequence? = null
    private var price: CharSequence? = null
    private var grossPrice: String? = null
    private var hasGrossPrice = false
    private var unavailableReason: CharSequence? = null
    private var imageUrl: CharSequence? = null

    var missingQuantity: CharSequence? = null
    private var timeRestrictedIconShown = false
    private var productInfo: ProductInfo? = null

    private var onReasonClick: ((String) -> Unit)? = null
    private var onClick: (() -> Unit)? = null
    private var onIconClick: ((PopupWindow?) -> Unit)? = null

    /**
     * Inflated with attachToParent true, so the layout's children join this FrameLayout during
     * construction and binding.itemImage exists before any setImageUrl call.
     */
    private val binding: UnavailableItemBinding =
        UnavailableItemBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // onClick is read at click time, so setOnClick can come later or pass null to make clicks
        // do nothing.
        setOnClickListener {
            onClick?.invoke()
        }
    }

    fun setOnClick(onClick: (() -> Unit)?) {
        this.onClick = onClick
    }

    fun setOnIconClick(onIconClick: ((PopupWindow?) -> Unit)?) {
        this.onIconClick = onIconClick
    }

    fun showTimeRestrictedIcon(show: Boolean) {
        timeRestrictedIconShown = show
    }

    fun trackingDataForItem(trackingDataForItem: ProductInfo?) {
        productInfo = trackingDataForItem
    }

    @TextProp
    fun setPrice(price: CharSequence) {
        this.price = price
    }

    @TextProp
    fun setTitle(title: CharSequence) {
        this.title = title
    }

    @TextProp
    fun setUnavailableReason(reason: CharSequence) {
        this.unavailableReason = reason
    }

    @TextProp
    fun setGrossPrice(grossPrice: CharSequence?) {
        // A null clears both grossPrice and hasGrossPrice. Only a non-null value is
        // wrapped in the cross-out string and marks the flag.
        if (grossPrice != null) {
            // The value is passed as the format argument of common_cross_out_price, so the stored
            // text is the formatted string, not the raw price.
            this.grossPrice = context.getString(com.renmero.mobile.android.lib.common.R.string.common_cross_out_price, grossPrice)
            hasGrossPrice = true
        } else {
            this.grossPrice = null
            hasGrossPrice = false
        }
    }

    @TextProp
    fun setImageUrl(imageUrl: CharSequence?) {
        this.imageUrl = imageUrl
        // The image is loaded at once on every call, including with a null URL.
        ImageLoader.loadImageFromCharSequence(imageUrl, binding.itemImage)
    }
}
