/*
 * Main product details view. It inflates the details layout, and models toggle the visibility of
 * its parts through one setter per element. A few public fields carry the product id, images,
 * image loader and image-request callback for code that binds the view.
 */
package app.productdetails.epoxy

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.isVisible
import app.image.glide.ProductImageLoader
import app.product.image.ProductImageRequest
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.reference.ImageReference
import com.renmero.mobile.android.common.reference.RetailerProductReference

class ProductDetailsView : FrameLayout {
    /**
     * JvmField exposes these as plain public fields with no getter or setter.
     */
    @JvmField var retailerProductId: RetailerProductReference? = null
    @JvmField var images: List<ImageReference>? = null
    @JvmField var presenter: ProductImageLoader? = null
    @JvmField var callback: ((ProductImageRequest) -> Unit)? = null

    constructor(context: Context) : super(context, null, 0)

    /**
     * Inflated into this frame, so every findViewById call below searches the details layout.
     */
    init {
        inflate(context, R.layout.product_details, this)
    }

    /** The view with this id in this layout, for the models that bind it. */
    fun findCachedView(id: Int): View? = findViewById(id)

    fun setTimeRestrictedWarningVisible(visible: Boolean) {
        findViewById<View>(R.id.time_restricted_warning).isVisible = visible
    }

    fun setTimeRestrictedForbiddenVisible(visible: Boolean) {
        findViewById<View>(R.id.time_restricted_forbidden).isVisible = visible
    }

    fun setCostPerUnitVisible(visible: Boolean) {
        findViewById<View>(R.id.product_details_item_cost_per_unit).isVisible = visible
    }

    fun setGuaranteedDescriptionVisible(visible: Boolean) {
        findViewById<View>(R.id.product_details_guaranteed_product_description).isVisible = visible
    }

    fun setAgeRestrictionVisible(visible: Boolean) {
        findViewById<View>(R.id.alertbanner_product_details_age_restriction).isVisible = visible
    }

    fun setCatchweightVisible(visible: Boolean) {
        findViewById<View>(R.id.catchweight_product_details_text).isVisible = visible
    }

    /**
     * The deposit description and the bottle deposit label are always shown or hidden together.
     */
    fun setDepositVisible(visible: Boolean) {
        findViewById<View>(R.id.product_details_deposit_charge_description).isVisible = visible
        findViewById<View>(R.id.product_details_bottle_deposit_label).isVisible = visible
    }

    /**
     * The strike-through flag is OR-ed in, so repeated calls leave it unchanged. It is only ever
     * added, never cleared, and hiding the view leaves the flag set.
     */
    fun setOldPriceVisible(visible: Boolean) {
        findViewById<View>(R.id.product_details_old_price).isVisible = visible
        if (visible) {
            val oldPrice = findViewById<TextView>(R.id.product_details_old_price)
            oldPrice.paintFlags = oldPrice.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    fun setPackSizeVisible(visible: Boolean) {
        findViewById<View>(R.id.product_details_pack_size).isVisible = visible
    }

    fun setTypicallyVisible(visible: Boolean) {
        findViewById<View>(R.id.typically_label).isVisible = visible
    }
}
