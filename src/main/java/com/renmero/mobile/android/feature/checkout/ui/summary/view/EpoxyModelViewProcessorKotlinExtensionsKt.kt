package com.renmero.mobile.android.feature.checkout.ui.summary.view

import com.airbnb.epoxy.EpoxyController

/**
 * Builds a discount card title model with the given setters and adds it to this controller.
 */
inline fun EpoxyController.discountCardTitle(modelInitializer: DiscountCardTitleViewModel_.() -> Unit) {
    DiscountCardTitleViewModel_().apply { modelInitializer() }.addTo(this)
}

/**
 * Builds an applied discount row model with the given setters and adds it to this controller.
 */
inline fun EpoxyController.appliedDiscount(modelInitializer: AppliedDiscountViewModel_.() -> Unit) {
    AppliedDiscountViewModel_().apply { modelInitializer() }.addTo(this)
}
