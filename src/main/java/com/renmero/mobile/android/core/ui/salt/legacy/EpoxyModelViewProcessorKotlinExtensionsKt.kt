package com.renmero.mobile.android.core.ui.salt.legacy

import com.airbnb.epoxy.EpoxyController

/** Adds a [NavigationCardModel_] set up by [modelInitializer] to the controller (Epoxy's Kotlin model DSL). */
inline fun EpoxyController.navigationCard(modelInitializer: NavigationCardModel_.() -> Unit) {
    NavigationCardModel_().apply(modelInitializer).addTo(this)
}
