/*
 * Wraps the recent-search list in a Right result tagged HISTORIC_SEARCH. The repository applies it
 * when the search term is empty.
 */
package app.search.suggestions

import app.common.viewmodel.Either
import com.renmero.mobile.android.feature.search.SearchSource
import io.reactivex.functions.Function

object HistoricSuggestionsMapper :
    Function<List<String>, Either<Throwable, SearchSuggestionsResult>> {

    override fun apply(suggestions: List<String>): Either<Throwable, SearchSuggestionsResult> {
        val result = SearchSuggestionsResult(suggestions, SearchSource.Standard.Type.HISTORIC_SEARCH)
        return Either.Right(result)
    }
}
