/*
 * Holds the autocomplete screen's state: the search box hint, the search results resource and the
 * selected address resource.
 */
package com.renmero.mobile.android.feature.address.search.domain.model

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.util.archcomponents.Resource

@StabilityInferred(parameters = 0)
data class AutocompleteSearchViewState(
    val searchHint: String,
    val searchResults: Resource<*, *>,
    val selectedAddress: Resource<*, *>
)
