/*
 * Search view state: hint text, a State over result lists, and a State of Event-wrapped
 * selections.
 */
package p.a.a.a.a.e.c.addresslookup.model

import app.common.viewmodel.Event
import app.common.viewmodel.State

data class AutocompleteSearchViewState constructor(
        val searchHint: String,
        val searchResults: State<String, List<AutoCompleteResult>>,
        val selectedAddress: State<Event<String>, Event<AutoCompleteResult>>
)
