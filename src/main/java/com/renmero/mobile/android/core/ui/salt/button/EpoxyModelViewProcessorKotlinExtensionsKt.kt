package com.renmero.mobile.android.core.ui.salt.button

import com.airbnb.epoxy.EpoxyController

/**
 * Builds a Salt button model with the given setters and adds it to this controller.
 */
inline fun EpoxyController.saltButton(modelInitializer: SaltButtonViewModel_.() -> Unit) {
    SaltButtonViewModel_().apply { modelInitializer() }.addTo(this)
}
