/*
 * Turns typed search terms into suggestion state for the screen. Each onTextChanged call stores
 * the term in currentTerm and pushes it into the repository's search subject. Results come back on
 * the repository's results subject and are observed on the main thread. They then become an Error
 * state holding a resolved message, or a Success state. The subscription is made in init before
 * the empty starting term is pushed, and the repository's own disposables are released when the
 * model is cleared.
 */
package app.search.entry.factory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.renmero.mobile.android.feature.search.SearchSource

import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.Either
import app.common.viewmodel.State
import app.di.rx.SchedulerProvider
import app.perf.PerformanceTracer
import app.preference.store.SessionStore
import app.search.suggestions.SearchSuggestionsRepository
import app.search.suggestions.SearchSuggestionsResult
import app.ui.ErrorMessageResolver

class SearchEntryViewModel(
    schedulers: SchedulerProvider,
    private val repository: SearchSuggestionsRepository,
    private val errorMessageProvider: ErrorMessageResolver,
    val preferenceStore: SessionStore,
    val firebasePerformanceMeter: PerformanceTracer
) : DisposableViewModel() {

    val suggestionsRepository: SearchSuggestionsRepository get() = repository

    /**
     * Only this class writes the state; observers get the read-only LiveData view below.
     */
    private val current = MutableLiveData<State<String, SearchEntryState>>()
    val state: LiveData<State<String, SearchEntryState>> = current

    private fun onSearchResult(result: Either<Throwable, SearchSuggestionsResult>) {
        when (result) {
            is Either.Left -> {
                val error = errorMessageProvider.getErrorMessage(result.a)
                current.value = State.Error(error)
            }
            is Either.Right -> {
                // currentTerm is read when the result arrives, so the state pairs these
                // suggestions with whatever term was last typed at that moment.
                current.value = State.Success(
                    SearchEntryState(
                        searchTerm = currentTerm,
                        suggestions = result.b.suggestions,
                        searchSource = SearchSource.Standard(result.b.searchSource)
                    )
                )
            }
        }
    }

    internal var currentTerm: String = ""

    init {
        repository.resultsSubject
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(::onSearchResult).autoClear()

        onTextChanged("")
    }

    fun onTextChanged(term: String) {
        currentTerm = term
        repository.searchSubject.onNext(term)
    }

    override fun onCleared() {
        super.onCleared()
        // Disposes the repository's own subscriptions alongside the ones this model registered
        // with autoClear.
        repository.disposables.dispose()
    }
}
