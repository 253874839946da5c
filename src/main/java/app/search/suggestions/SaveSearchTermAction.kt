/*
 * RxJava Action that stores one search term as a new history row through the repository's DAO.
 */
package app.search.suggestions

import app.search.history.SearchHistory
import io.reactivex.functions.Action

class SaveSearchTermAction(private val repository: SearchSuggestionsRepository, private val term: String) : Action {

    override fun run() {
        repository.dao.insert(SearchHistory(term = term))
    }
}
