package app.fop.viewmodel

import com.airbnb.epoxy.EpoxyController

/**
 * Builds a list section header model with the given setters and adds it to this controller.
 */
inline fun EpoxyController.listSectionHeader(modelInitializer: ListSectionHeaderViewModel.() -> Unit) {
    ListSectionHeaderViewModel().apply { modelInitializer() }.addTo(this)
}
