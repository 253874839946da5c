package com.renmero.mobile.android.core.ui.salt.legacy

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.ModelCollector

/** Adds a [NavigationCardModel_] set up by [modelInitializer] to the controller (Epoxy's Kotlin model DSL). */
inline fun EpoxyController.navigationCard(modelInitializer: NavigationCardModel_.() -> Unit) {
    NavigationCardModel_().apply(modelInitializer).addTo(this)
}

/** Adds an [AlertBannerModel_] set up by [modelInitializer] to the collector (Epoxy's Kotlin model DSL). */
inline fun ModelCollector.alertBanner(modelInitializer: AlertBannerModel_.() -> Unit) {
    add(AlertBannerModel_().apply { modelInitializer() })
}
