/*
 * Wraps server suggestions in a Right result tagged SUGGESTION_SEARCH. The repository uses it for
 * input longer than the configured minimum length.
 */
package app.search.suggestions

import app.common.viewmodel.Either
import com.renmero.mobile.android.feature.search.SearchSource
import io.reactivex.functions.Function

object SuggestionSearchMapper :
    Function<List<String>, Either<Throwable, SearchSuggestionsResult>> {

    override fun apply(suggestions: List<String>): Either<Throwable, SearchSuggestionsResult> {
        val result = SearchSuggestionsResult(suggestions, SearchSource.Standard.Type.SUGGESTION_SEARCH)
        return Either.Right(result)
    }
}
