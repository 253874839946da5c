package app.basket.model

import com.renmero.mobile.android.common.reference.RetailerProductReference

/**
 * One quantity change queued by BasketPresenter2 before it is merged and posted.
 */
data class QuantityUpdate(
    val retailerProduct: RetailerProductReference,
    val delta: Int,
    val featured: Boolean,
    val addedByFunction: BasketEditMode?,
    val addedBySection: String?
)
