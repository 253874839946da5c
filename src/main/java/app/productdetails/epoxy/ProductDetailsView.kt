package app.productdetails.epoxy

import android.content.Context
import android.graphics.Paint
import android.widget.FrameLayout
import androidx.core.view.isVisible
import app.image.glide.ProductImageLoader
import app.product.image.ProductImageRequest
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.reference.ImageReference
import com.renmero.mobile.android.common.reference.RetailerProductReference
import kotlinx.android.synthetic.main.product_details.view.*

class ProductDetailsView : FrameLayout {
    var retailerProductId: RetailerProductReference? = null
    var images: List<ImageReference>? = null
    var presenter: ProductImageLoader? = null
    var callback: ((ProductImageRequest) -> Unit)? = null

    constructor(context: Context) : super(context, null, 0)

    init {
        inflate(context, R.layout.product_details, this)
    }

    // Each setter toggles one part of the details layout. Hidden parts are GONE and take no space.
    fun setTimeRestrictedWarningVisible(visible: Boolean) {
        time_restricted_warning.isVisible = visible
    }

    fun setTimeRestrictedForbiddenVisible(visible: Boolean) {
        time_restricted_forbidden.isVisible = visible
    }

    fun setCostPerUnitVisible(visible: Boolean) {
        product_details_item_cost_per_unit.isVisible = visible
    }

    fun setGuaranteedDescriptionVisible(visible: Boolean) {
        product_details_guaranteed_product_description.isVisible = visible
    }

    fun setAgeRestrictionVisible(visible: Boolean) {
        alertbanner_product_details_age_restriction.isVisible = visible
    }

    fun setCatchweightVisible(visible: Boolean) {
        catchweight_product_details_text.isVisible = visible
    }

    // The deposit description and bottle label always show or hide together.
    fun setDepositVisible(visible: Boolean) {
        product_details_deposit_charge_description.isVisible = visible
        product_details_bottle_deposit_label.isVisible = visible
    }

    fun setOldPriceVisible(visible: Boolean) {
        product_details_old_price.isVisible = visible
        // Strike-through is applied only when shown.
        if (visible) {
            product_details_old_price.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG
        }
    }

    fun setPackSizeVisible(visible: Boolean) {
        product_details_pack_size.isVisible = visible
    }

    fun setTypicallyVisible(visible: Boolean) {
        typically_label.isVisible = visible
    }
}
