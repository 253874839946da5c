/*
 * Builds a divider model, applies the initializer, then adds it to the collector.
 */
package com.renmero.mobile.android.core.ui.salt.divider

import com.airbnb.epoxy.ModelCollector

inline fun ModelCollector.saltDividerView(modelInitializer: SaltDividerViewModel_.() -> Unit) {
    add(SaltDividerViewModel_().apply { modelInitializer() })
}
