package app.search.suggestions

import app.di.rx.SchedulerProvider
import app.common.viewmodel.Either
import app.config.reader.AppSettings
import app.search.dao.SearchHistoryDao
import app.search.network.SuggestionsApi
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import io.reactivex.subjects.Subject
import java.util.concurrent.TimeUnit

open class SearchSuggestionsRepository(
    val dao: SearchHistoryDao,
    private val restClient: SuggestionsApi,
    private val config: AppSettings,
    val schedulers: SchedulerProvider,
    duration: org.joda.time.Duration
) {

    val disposables = CompositeDisposable()
    val searchSubject: Subject<String> = PublishSubject.create<String>()
    val resultsSubject: Subject<Either<Throwable, SearchSuggestionsResult>> =
        PublishSubject.create<Either<Throwable, SearchSuggestionsResult>>()

    /**
     * switchMapSingle drops an in-flight lookup once a newer term arrives, so stale results are
     * never emitted.
     */
    init {
        // Waits for duration.millis milliseconds of quiet before querying. An unchanged term after that
        // wait does not query again. Subscribed at once (the subject is hot), so the view model's
        // empty term on creation is not lost.
        disposables.add(searchSubject
            .debounce(duration.millis, TimeUnit.MILLISECONDS, schedulers.computation)
            .distinctUntilChanged()
            .switchMapSingle { term ->
                // Empty input lists recent searches, long input asks the server, short input filters local history
                when {
                    // History lookups are capped at 20 terms.
                    term.isEmpty() -> dao.getLastSearches(20)
                        .subscribeOn(schedulers.io)
                        .observeOn(schedulers.io)
                        .map(HistoricSuggestionsMapper)
                    // Only terms strictly longer than the threshold go to the server. With
                    // threshold 2, "abc" is remote and "ab" stays local.
                    term.length > config.searchSuggestionsMinLength -> restClient.searchSuggestions(term)
                        .subscribeOn(schedulers.io)
                        .map(DtoToSuggestionsMapper)
                        .map(SuggestionSearchMapper)
                        .onErrorReturn(ErrorToFailureMapper)
                    else -> dao.getAllContaining(term, 20)
                        .subscribeOn(schedulers.io)
                        .observeOn(schedulers.io)
                        .map(HistoricSuggestionsAltMapper)
                }
            }
            .subscribe { resultsSubject.onNext(it) })
    }
}
