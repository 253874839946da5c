/*
 * Carries a flag for whether a screen was opened to edit an order, and can be rebuilt from its
 * launching Intent.
 */
package com.renmero.mobile.android.core.common.ui.model

import android.content.Intent
import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 1)
data class OrderEditParam(
    val isEditingOrder: Boolean,
) {
    /**
     * A missing extra reads as false.
     */
    constructor(intent: Intent) : this(
        intent.getBooleanExtra(KEY_EDITING_ORDER, false),
    )

    companion object {
        const val KEY_EDITING_ORDER = "key_editing_order"
    }
}
