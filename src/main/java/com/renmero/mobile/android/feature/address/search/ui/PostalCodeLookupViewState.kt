/*
 * Holds one snapshot of the postcode lookup screen: a loading flag, the postcode field's state and
 * an autocomplete result that may be null.
 */
package com.renmero.mobile.android.feature.address.search.ui

import androidx.compose.runtime.internal.StabilityInferred

import com.renmero.mobile.android.core.ui.FieldState
import com.renmero.mobile.android.lib.address.ui.model.AutoCompleteResult

@StabilityInferred(parameters = 0)
internal data class PostalCodeLookupViewState(
    val loading: Boolean,
    val postCodeFieldState: FieldState,
    val result: AutoCompleteResult?
)
