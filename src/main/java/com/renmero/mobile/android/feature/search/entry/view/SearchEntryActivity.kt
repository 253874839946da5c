/*
 * The screen where a search term is entered. A SearchEntryView takes the typed text, and an Epoxy
 * controller draws the suggestions from the SearchEntryViewModel state that SearchStateObserver
 * receives. Picking or submitting a term leads to performSearch. That method saves the term to
 * history in the background, closes this screen and opens MainActivity on the search results
 * destination. The lateinit fields are filled in inject, so inject must have run before onCreate
 * reads config and controller. Otherwise Kotlin throws UninitializedPropertyAccessException.
 */
package com.renmero.mobile.android.feature.search.entry.view

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.ViewModelProvider
import app.analytics.events.EventReporter
import app.analytics.events2.PageViewEvent
import app.activity.web.ProductListMarker
import app.activity.web.BaseActivity
import app.di.AppComponent
import app.di.ViewModelFactory
import app.config.reader.AppSettings
import app.search.suggestions.SaveSearchTermAction
import app.search.suggestions.TrimSearchHistoryAction
import app.search.entry.view.SearchQueryListener
import app.search.entry.view.SearchStateObserver
import app.search.entry.view.SuggestionListener
import app.search.entry.factory.SearchEntryViewModel
import app.search.results.SearchResultsFragmentArgs
import com.renmero.mobile.android.core.util.hideKeyboard
import com.airbnb.epoxy.EpoxyRecyclerView
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.search.SearchSource
import com.renmero.mobile.android.feature.search.entry.view.details.SearchEntryEpoxyController
import java.io.Serializable
import java.util.UUID
import io.reactivex.internal.observers.CallbackCompletableObserver
import io.reactivex.internal.operators.completable.CompletableFromAction

class SearchEntryActivity : BaseActivity() {
    lateinit var config: AppSettings
    lateinit var controller: SearchEntryEpoxyController
    lateinit var repository: EventReporter
    lateinit var viewModel: SearchEntryViewModel
    lateinit var viewModelFactory: ViewModelFactory<SearchEntryViewModel>

    override fun onCreate(
        savedInstanceState: Bundle?
    ) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_search_entry)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // A length limit is applied only when the settings provide one; a null limit leaves the
        // input unbounded.
        config.searchTermLimit?.let {
            findViewById<SearchEntryView>(R.id.searchview_entry).setMaximumCharacterLimit(it)
        }
        findViewById<SearchEntryView>(R.id.searchview_entry).setOnQueryTextListener(SearchQueryListener(this))
        // The callbacks are set before the controller is attached to the list, so the first models
        // built already route clicks back to this activity.
        controller.callbacks = SuggestionListener(this)
        findViewById<EpoxyRecyclerView>(R.id.recyclerview_suggestions).setController(controller)
        viewModel = ViewModelProvider(
            this,
            viewModelFactory
        ).get(SearchEntryViewModel::class.java)
        // The view model is created after the query listener and the controller are wired, so the
        // first state delivered through the observer has somewhere to go.
        viewModel.state.observe(this, SearchStateObserver(this))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the callbacks drops the controller's reference to the listener that holds this
        // activity; later suggestion clicks then do nothing.
        controller.callbacks = null
    }

    fun performSearch(
        term: String,
        source: SearchSource
    ) {
        // The trace name depends on the login state, so logged-in and logged-out searches are
        // measured apart.
        viewModel.firebasePerformanceMeter.startTrace(
            if (viewModel.preferenceStore.isUserLoggedIn()) "searchPerformance_loggedin_fullrun"
            else
                "searchPerformance_loggedout_fullrun"
        )
        // The save and the trim both run on the repository's io scheduler, and the trim runs only
        // after the save completes. Navigation does not wait for either.
        val suggestionsRepository = viewModel.suggestionsRepository
        // Store the term in the search history off the main thread, then trim the history
        CompletableFromAction(SaveSearchTermAction(suggestionsRepository, term))
            .subscribeOn(suggestionsRepository.schedulers.io)
            .observeOn(suggestionsRepository.schedulers.io)
            .subscribe(CallbackCompletableObserver(TrimSearchHistoryAction(suggestionsRepository)))
        // Calling super.finish skips the finish override, so the keyboard is hidden explicitly on
        // the next line.
        super.finish()
        hideKeyboard()
        // The results destination reads the term and source from the bundle under the keys
        // searchTerm and searchSource.
        val args = SearchResultsFragmentArgs(hashMapOf("searchTerm" to term, "searchSource" to source)).toBundle()
        startActivity(
            Intent(this, MainActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("argNavResId", R.id.searchResults)
                .putExtra("argNavArgs", args)
                .putExtra("argNavGraph", null as Serializable?)
        )
    }

    /**
     * Every other way this screen closes also hides the keyboard.
     */
    override fun finish() {
        super.finish()
        hideKeyboard()
    }

    override fun inject(
        productListMarker: ProductListMarker
    ) {
        super.inject(productListMarker)
        // The cast throws ClassCastException if the marker is not an ActivityComponentImpl.
        val homeSubComponent = productListMarker as AppComponent.ActivityComponentImpl
        // A new controller is created on each injection.
        controller = SearchEntryEpoxyController()
        viewModelFactory = ViewModelFactory(homeSubComponent.searchEntryViewModelProvider)
        repository = homeSubComponent.appComponent.eventReporterProvider.get()
        config = homeSubComponent.appComponent.appSettingsProvider.get()
    }

    /**
     * Returning null means this screen reports no page view event of its own.
     */
    override fun getPageViewEvent(): PageViewEvent? = null

    companion object {
        const val DEFAULT_FLAG = 0

        @JvmStatic
        fun start(
            from: Context,
            pageViewId: UUID?
        ) {
            from.startActivity(
                Intent(
                    from,
                    SearchEntryActivity::class.java
                ).putExtra(
                        "PAGE_VIEW_ID",
                        pageViewId?.toString()
                    )
            )
        }
    }
}
