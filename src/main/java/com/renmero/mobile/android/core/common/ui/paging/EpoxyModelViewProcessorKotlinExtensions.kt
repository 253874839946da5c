/*
 * Lets an Epoxy controller add these list items with builder-style lambdas. Each helper creates
 * the model, runs the initializer on it, and only then adds it, so all setters run while the model
 * can still be changed.
 */
package com.renmero.mobile.android.core.common.ui.paging

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.offersOnFavoritesToggleView(
    modelInitializer: OffersOnFavoritesToggleViewModel_.() -> Unit,
) {
    add(OffersOnFavoritesToggleViewModel_().apply { modelInitializer() })
}

inline fun ModelCollector.emptySpaceView(modelInitializer: EmptySpaceViewModel_.() -> Unit) {
    add(EmptySpaceViewModel_().apply { modelInitializer() })
}
