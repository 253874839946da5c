/*
 * Holds the form's container and its fields' view holders, and snapshots each field's current
 * input and last error message keyed by field id.
 */
package com.renmero.mobile.android.feature.contactdetails.dynamic.ui.view

import android.view.ViewGroup
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.view.field.DynamicFieldState
import com.renmero.mobile.android.feature.contactdetails.dynamic.ui.view.field.DynamicFieldViewHolder

class DynamicFormViewHolder(
    val viewGroup: ViewGroup,
) {
    val fieldViewHolders = mutableListOf<DynamicFieldViewHolder>()

    /**
     * If two holders share an id, the later one's state wins.
     */
    fun getFieldStates(): Map<String, DynamicFieldState> =
        fieldViewHolders.associate {
            it.field.id to DynamicFieldState(
                inputValue = it.getValue(),
                errorMessage = it.errorMessage,
            )
        }
}
