package com.renmero.mobile.android.feature.basket.ui.view

import com.airbnb.epoxy.EpoxyController

/** Adds a [CancelEditAndCancelOrderButtonsViewModel_] set up by [modelInitializer] to the controller (Epoxy's Kotlin model DSL). */
inline fun EpoxyController.cancelEditAndCancelOrderButtonsView(modelInitializer: CancelEditAndCancelOrderButtonsViewModel_.() -> Unit) {
    CancelEditAndCancelOrderButtonsViewModel_().apply(modelInitializer).addTo(this)
}
