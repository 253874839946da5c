package com.renmero.mobile.android.core.ui

import com.airbnb.epoxy.ModelCollector

/**
 * Builds one space model, applies the initializer, and only then adds it to this collector (Epoxy's Kotlin model DSL).
 */
inline fun ModelCollector.space(modelInitializer: SpaceModel_.() -> Unit) {
    add(SpaceModel_().apply { modelInitializer() })
}
