package com.renmero.mobile.android.core.util.epoxy

import com.airbnb.epoxy.EpoxyController
import com.airbnb.epoxy.EpoxyModel

// Returns the adapter's models of type [T]
internal inline fun <reified T : EpoxyModel<*>> EpoxyController.findModels(): Sequence<T> =
    adapter.copyOfModels.asSequence().filterIsInstance<T>()
