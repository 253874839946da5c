/*
 * Maps the result, the loading flag and the error into one Outcome for the screen, chosen by the
 * first branch that matches.
 */
package app.search.results

import app.search.result.SearchResult

data class SearchState(
    val sortOptionId: String? = null,
    val searchResult: SearchResult? = null,
    val firstLoading: Boolean,
    val error: Throwable? = null,
    val moreToLoad: Boolean = true
) {
    fun toOutcome(): Outcome {
        return when {
            // An error with no result gives Failure, even while firstLoading is true.
            searchResult == null && error != null -> {
                Outcome.Failure(error)
            }

            searchResult == null && firstLoading -> {
                Outcome.Idle
            }

            // Success comes only when the cluster list is empty, loading has finished and there is
            // no error.
            searchResult != null && searchResult.clusters?.isEmpty() == true && !firstLoading && error == null -> {
                Outcome.Success(searchResult)
            }

            // Non-empty clusters give Partial and keep any error. Anything else throws, for
            // example no result, no error and firstLoading false.
            searchResult != null && searchResult.clusters?.isNotEmpty() == true -> {
                Outcome.Partial(searchResult, moreToLoad, error)
            }

            else -> throw IllegalStateException("Illegal state: $this")
        }
    }

    sealed class Outcome {
        object Idle : Outcome()
        class Failure(val error: Throwable) : Outcome()
        class Success(val searchResult: SearchResult) : Outcome()
        class Partial(val searchResult: SearchResult, val moreToLoad: Boolean, val error: Throwable?) :
            Outcome()
    }
}
