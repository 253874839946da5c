/*
 * Lets an Epoxy model-building block add a PharmacyBadgeEpoxyViewModel_ configured by the given
 * lambda.
 */
package com.renmero.mobile.android.core.common.ui.epoxy

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.pharmacyBadgeEpoxyView(modelInitializer: PharmacyBadgeEpoxyViewModel_.() -> Unit) {
    add(PharmacyBadgeEpoxyViewModel_().apply { modelInitializer() })
}
