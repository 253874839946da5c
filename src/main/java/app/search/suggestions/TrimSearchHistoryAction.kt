/*
 * Action that caps the search history: when the row count exceeds the limit, only the highest-id
 * rows up to that limit are kept.
 */
package app.search.suggestions

import io.reactivex.functions.Action

class TrimSearchHistoryAction(private val repository: SearchSuggestionsRepository) : Action {

    private val maxHistoryEntriesCount = 13520

    override fun run() {
        val count = repository.dao.getCount()
        if (count > maxHistoryEntriesCount) {
            repository.dao.trimTo(maxHistoryEntriesCount)
        }
    }
}
