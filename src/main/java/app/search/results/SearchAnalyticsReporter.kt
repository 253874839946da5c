/*
 * Sends search-screen analytics through four combineLatest streams, each reporting one kind of
 * event to the EventReporter. Values pushed into the BehaviorSubjects feed these streams. Every
 * stream includes the page-view id, and none emits until each of its sources holds a value.
 * setUpStreams runs from the constructor, so the subjects are ready once the object exists.
 */
package app.search.results

import app.analytics.events.EventReporter
import app.analytics.events2.BannerDisplayedEvent
import app.analytics.events2.CatalogueAttributesEvent
import app.analytics.events2.NullSearchEvent
import app.analytics.events2.SearchViewEvent
import p.a.a.a.a0.i.checkout.ProductsBanner
import app.ui.ValueBox
import app.di.rx.SchedulerProvider
import com.renmero.mobile.android.feature.search.SearchSource
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID

class SearchAnalyticsReporter(
    private val schedulers: SchedulerProvider,
    private val analyticsManager: EventReporter,
    private val searchTerm: String,
    private val searchSource: SearchSource
) {
    /**
     * Gives the latest page-view id pushed, or null before any has been pushed.
     */
    val pageViewId: UUID?
        get() = pageViewIdSubject.value

    /**
     * Holds every subscription that setUpStreams makes; disposing it stops all reporting.
     */
    lateinit var disposables: CompositeDisposable

    lateinit var pageViewIdSubject: BehaviorSubject<UUID>
    lateinit var productsCountSubject: BehaviorSubject<Int>
    lateinit var sortIdSubject: BehaviorSubject<String>
    lateinit var bannerDisplayedSubject: BehaviorSubject<ProductsBanner>
    lateinit var searchResultCorrectedTermSubject: BehaviorSubject<ValueBox<String?>>

    init {
        setUpStreams()
    }

    // Creates fresh subjects and subscribes the analytics streams to them.
    fun setUpStreams() {
        // Each call replaces every subject and the composite, so earlier subject references no
        // longer feed these streams.
        disposables = CompositeDisposable()
        pageViewIdSubject = BehaviorSubject.create()
        productsCountSubject = BehaviorSubject.create()
        // It starts with "favorite", so the catalogue stream does not wait for a sort to be
        // pushed.
        sortIdSubject = BehaviorSubject.createDefault("favorite")
        bannerDisplayedSubject = BehaviorSubject.create()
        searchResultCorrectedTermSubject = BehaviorSubject.create()

        // distinctUntilChanged drops repeats, so pushing the same id or term again does not report
        // again.
        val pageViewIdStream = pageViewIdSubject.distinctUntilChanged()
        val correctedTermStream = searchResultCorrectedTermSubject.distinctUntilChanged()
        // Reports a SearchViewEvent once both an id and a corrected term exist, and again whenever
        // either one changes.
        disposables += Observable.combineLatest(
            pageViewIdStream,
            correctedTermStream,
            BiFunction { pageViewId: UUID, correctedTerm: ValueBox<String?> ->
                SearchViewEvent(pageViewId, searchTerm, correctedTerm.value, searchSource)
            }
        )
            .subscribeOn(schedulers.io)
            .subscribe(LambdaConsumer(::reportSearchViewEvent))

        // With id A and count 0, this reports a NullSearchEvent and a SearchViewEvent with no
        // corrected term. A later count of 0 under id A is dropped, but id B with count 0 reports
        // again.
        disposables += Observables.combineLatest(
            pageViewIdSubject.distinctUntilChanged(),
            productsCountSubject.distinctUntilChanged()
        )
            .subscribeOn(schedulers.io)
            .subscribe { (pageViewId, productsCount) ->
                if (productsCount < 1) {
                    analyticsManager.trackOrderSummary(NullSearchEvent(searchTerm))
                    analyticsManager.trackLanguageChange(SearchViewEvent(pageViewId, searchTerm, null, searchSource))
                    timber.log.Timber.i("Reporting SearchViewEvent.")
                    timber.log.Timber.i("Reporting NullSearchEvent.")
                }
            }

        // sortIdSubject has no distinctUntilChanged, so pushing the same sort again sends the
        // catalogue event again.
        disposables += Observable.combineLatest(
            pageViewIdSubject.distinctUntilChanged(),
            productsCountSubject.distinctUntilChanged(),
            sortIdSubject,
            CatalogueAttributesCombiner<UUID, Int, String, CatalogueAttributesEvent>()
        )
            .subscribeOn(schedulers.io)
            .subscribe(LambdaConsumer(::reportCatalogueAttributesEvent))

        // Reports each newly displayed banner against the current page-view id.
        disposables += Observable.combineLatest(
            pageViewIdSubject.distinctUntilChanged(),
            bannerDisplayedSubject.distinctUntilChanged(),
            BannerDisplayedCombiner<UUID, ProductsBanner, BannerDisplayedEvent>()
        )
            .subscribeOn(schedulers.io)
            .subscribe(LambdaConsumer(::onBannerDisplayedEvent))
    }

    private fun reportSearchViewEvent(event: SearchViewEvent) {
        analyticsManager.trackLanguageChange(event)
        timber.log.Timber.i("Reporting SearchViewEvent.")
    }

    private fun reportCatalogueAttributesEvent(event: CatalogueAttributesEvent) {
        analyticsManager.trackChannelChange(event)
        timber.log.Timber.i("Reporting CatalogueAttributesEvent.")
    }

    private fun onBannerDisplayedEvent(event: BannerDisplayedEvent) {
        analyticsManager.trackFormSubmitted(event)
        timber.log.Timber.i("Reporting BannerDisplayedEvent")
    }
}
