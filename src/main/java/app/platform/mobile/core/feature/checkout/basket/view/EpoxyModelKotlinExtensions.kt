package app.platform.mobile.core.feature.checkout.basket.view

import app.checkout.basket.view.CarouselWithIndicatorModel
import app.checkout.basket.view.CarouselWithIndicatorModelBuilder
import app.checkout.basket.view.CheckoutWalkPageTitleModel
import app.checkout.basket.view.CheckoutWalkPageTitleModelBuilder
import app.checkout.basket.view.CheckoutWalkSectionTitleModel
import app.checkout.basket.view.CheckoutWalkSectionTitleModelBuilder
import com.airbnb.epoxy.EpoxyController

/**
 * Builds a checkout walk page title model with the given setters and adds it to this controller.
 */
inline fun EpoxyController.cowPageTitle(modelInitializer: CheckoutWalkPageTitleModelBuilder.() -> Unit) {
    CheckoutWalkPageTitleModel().apply { modelInitializer() }.addTo(this)
}

/**
 * Builds a checkout walk section title model with the given setters and adds it to this controller.
 */
inline fun EpoxyController.checkoutWalkSectionTitle(modelInitializer: CheckoutWalkSectionTitleModelBuilder.() -> Unit) {
    CheckoutWalkSectionTitleModel().apply { modelInitializer() }.addTo(this)
}

/**
 * Builds a carousel with its page indicator with the given setters and adds it to this controller.
 */
inline fun EpoxyController.carouselWithIndicator(modelInitializer: CarouselWithIndicatorModelBuilder.() -> Unit) {
    CarouselWithIndicatorModel().apply { modelInitializer() }.addTo(this)
}
