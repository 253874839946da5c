package app.orderchanges.ui

import com.airbnb.epoxy.EpoxyController

/**
 * Builds an unavailable item model with the given setters and adds it to this controller.
 */
inline fun EpoxyController.unavailableItem(modelInitializer: UnavailableItemViewModel.() -> Unit) {
    UnavailableItemViewModel().apply { modelInitializer() }.addTo(this)
}
