package com.renmero.mobile.android.core.common.ui

import com.airbnb.epoxy.ModelCollector

/**
 * Creates the carousel model, applies the initializer to it, then adds it.
 */
inline fun ModelCollector.carouselWithIndicator(modelInitializer: CarouselWithIndicatorModel_.() -> Unit) {
    add(CarouselWithIndicatorModel_().apply { modelInitializer() })
}
