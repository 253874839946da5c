package app.basket.models

import com.airbnb.epoxy.EpoxyController

/**
 * Builds a basket buttons model with the given setters and adds it to this controller.
 */
inline fun EpoxyController.basketButtons(modelInitializer: BasketButtonsViewModel.() -> Unit) {
    BasketButtonsViewModel().apply { modelInitializer() }.addTo(this)
}

/**
 * Builds a basket grid item model with the given setters and adds it to this controller.
 */
inline fun EpoxyController.basketGridItem(modelInitializer: BasketGridItemModel.() -> Unit) {
    BasketGridItemModel().apply { modelInitializer() }.addTo(this)
}

/**
 * Builds a cancel-edit button model with the given setters and adds it to this controller.
 */
inline fun EpoxyController.cancelEditButton(modelInitializer: CancelEditButtonViewModel.() -> Unit) {
    CancelEditButtonViewModel().apply { modelInitializer() }.addTo(this)
}

/**
 * Builds a remove-items button model with the given setters and adds it to this controller.
 */
inline fun EpoxyController.removeNorvoLixItemsButton(modelInitializer: RemoveNorvoLixItemsButtonViewModel.() -> Unit) {
    RemoveNorvoLixItemsButtonViewModel().apply { modelInitializer() }.addTo(this)
}
