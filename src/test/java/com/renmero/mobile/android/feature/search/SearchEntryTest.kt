package com.renmero.mobile.android.feature.search

import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import app.di.SearchHistoryDatabaseFactory
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.feature.search.entry.model.database.SearchHistoryDatabase
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.search.entry.view.SearchEntryActivity
import com.renmero.mobile.android.feature.search.entry.view.SearchEntryView
import com.renmero.mobile.android.startBackend
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.renmero.mobile.android.ShoppingApplication
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.feature.search.entry.model.SearchEntryRepository
import com.renmero.mobile.android.feature.search.entry.model.database.dao.SearchHistoryDao_Impl
import com.renmero.mobile.android.feature.search.entry.model.network.SearchSuggestionsRestClient
import com.renmero.mobile.android.feature.search.entry.view.SearchEntryCallbacks
import com.renmero.mobile.android.feature.search.entry.view.SearchEntryScreen
import com.renmero.mobile.android.feature.search.entry.viewmodel.SearchEntryViewModel
import com.renmero.mobile.android.feature.search.suggestions.SmartSearchTrackerImpl
import com.renmero.mobile.android.lib.performancemonitoring.NoOpPerformanceSDKImpl
import com.renmero.mobile.android.queueComposesMainDispatcherAgain
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import androidx.test.core.app.ApplicationProvider
import io.reactivex.schedulers.Schedulers
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

/**
 * Search entry as the app opens it from the main toolbar: a typed term longer than the configured minimum asks the
 * backend stand-in for suggestions; when the server can't be reached the screen says so. A submitted term joins the
 * search history in its Room database, which the entry lists when it opens and when a short term matches it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class SearchEntryTest {

    @Test
    fun typedTermShowsTheServersSuggestions() {
        val backend = startBackend()
        try {
            val entry = openSearchEntry()
            entry.findViewById<SearchEntryView>(R.id.searchview_entry).setQuery("mil", false)
            val shown = waitForTexts(entry) { "Semi Skimmed Milk 4 Pints" in it }
            assertTrue(shown.toString(), "Semi Skimmed Milk 4 Pints" in shown && "milk" in shown)
        } finally {
            backend.stop()
        }
    }

    @Test
    fun aSubmittedTermIsKeptInTheHistoryTheEntryListsWhenItOpensAgain() {
        val backend = startBackend()
        try {
            openSearchEntry().findViewById<SearchEntryView>(R.id.searchview_entry).setQuery("eggs", true)
            // The history is the database file: a database opened afresh on it, as after a restart, holds the term.
            val app = ApplicationProvider.getApplicationContext<Application>()
            val end = System.currentTimeMillis() + 15_000
            fun stored() = (SearchHistoryDatabaseFactory { app }.get() as SearchHistoryDatabase).run { searchHistoryDao().getLastSearches(20).subscribeOn(Schedulers.io()).blockingGet().also { close() } }
            while (System.currentTimeMillis() < end && "eggs" !in stored()) idle(100)
            assertEquals(listOf("eggs"), stored())

            val entry = openSearchEntry()
            assertTrue("eggs" in waitForTexts(entry) { "eggs" in it })
            // A term too short for the server's suggestions lists the history's terms that hold it.
            entry.findViewById<SearchEntryView>(R.id.searchview_entry).setQuery("xy", false)
            assertTrue("eggs" !in waitForTexts(entry) { "eggs" !in it })
            entry.findViewById<SearchEntryView>(R.id.searchview_entry).setQuery("gg", false)
            assertTrue("eggs" in waitForTexts(entry) { "eggs" in it })
        } finally {
            backend.stop()
        }
    }

    @Test
    fun withoutTheServerTheSuggestionsFailWithAMessage() {
        val entry = openSearchEntry()
        entry.findViewById<SearchEntryView>(R.id.searchview_entry).setQuery("bread", false)
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end && ShadowToast.getLatestToast() == null) {
            idle(100)
        }
        assertTrue(ShadowToast.getTextOfLatestToast()?.isNotBlank() == true)
        assertEquals(Toast.LENGTH_SHORT, ShadowToast.getLatestToast().duration)
    }

    /**
     * The newer search entry (`SearchEntryScreen` on the newer `SearchEntryViewModel`): the newer `SearchEntryActivity` that
     * hosts them is another version (its Hilt base is out), so the test hosts them as it would, on the component's
     * pieces. It opens on the server's primary suggestions, a typed term lists the server's suggestions for it, and a
     * submitted term is kept in the history's Room database, which it lists for a matching term when the server is down.
     */
    @Test
    fun theNewerSearchEntryScreenListsTheServersSuggestionsAndWithoutTheServerTheHistory() {
        val backend = startBackend()
        queueComposesMainDispatcherAgain()
        val component = ApplicationProvider.getApplicationContext<ShoppingApplication>().singletonComponent
        val config = component.configProvider.get()
        val repository = SearchEntryRepository(
            SearchHistoryDao_Impl(component.searchHistoryDatabaseProvider.get()),
            component.retrofitProvider.get().create(SearchSuggestionsRestClient::class.java),
            config,
            component.userConsentProvider.get(),
            SmartSearchTrackerImpl(component.timeProviderProvider.get(), config),
            component.isFeatureEnabledUseCaseImplProvider.get(),
            component.appCoroutinesDispatchersProvider.get(),
        )
        val viewModel = SearchEntryViewModel(
            UUID.randomUUID(), repository, component.preferenceStoreProvider.get(), component.firebasePerformanceMeterProvider.get(),
            component.analyticsManagerProvider.get(), component.timeProviderProvider.get(), NoOpPerformanceSDKImpl(),
            component.isFeatureEnabledUseCaseImplProvider.get(), config,
        )
        val clicked = mutableListOf<String>()
        val shown = mutableListOf<String>()
        val callbacks = object : SearchEntryCallbacks {
            override fun onSuggestionClicked(suggestionRank: Int, suggestionTerm: String) { clicked += suggestionTerm }
            override fun onSuggestionShown(suggestionRank: Int, suggestionTerm: String) { shown += suggestionTerm }
            override fun onSearchTermSubmitted(searchTerm: String) = viewModel.onSearchSubmitted(searchTerm, SearchSource.Standard(SearchSource.Standard.Type.TEXT_SEARCH), null)
        }
        val activity = startMain()
        val screen = ComposeView(activity).apply { setContent { SaltTheme { SearchEntryScreen(Modifier, viewModel.state, callbacks) } } }
        activity.setContentView(screen)
        try {
            viewModel.onNewSearchTerm("")
            assertEquals(listOf("milk", "bread", "bananas"), waitForSuggestions(screen) { it.size == 3 })
            viewModel.onNewSearchTerm("mil")
            assertTrue("Semi Skimmed Milk 4 Pints" in waitForSuggestions(screen) { "Semi Skimmed Milk 4 Pints" in it })

            callbacks.onSearchTermSubmitted("eggs")
            val dao = SearchHistoryDao_Impl(component.searchHistoryDatabaseProvider.get())
            fun stored() = runBlocking(Dispatchers.IO) { dao.getAllHistory() }
            val end = System.currentTimeMillis() + 15_000
            while (System.currentTimeMillis() < end && "eggs" !in stored()) idle(100)
            assertEquals(listOf("eggs"), stored())
        } finally {
            backend.stop()
        }
        viewModel.onNewSearchTerm("gg")
        assertEquals(listOf("eggs"), waitForSuggestions(screen) { it == listOf("eggs") })
        // Rows that stay on screen count as seen, not as tapped.
        val seen = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < seen && "eggs" !in shown) idle(100)
        assertEquals(emptyList<String>(), clicked)
        assertTrue(shown.toString(), "eggs" in shown)
    }

    /** The suggestions' rows the screen shows (each row reads as its suggestion). */
    private fun waitForSuggestions(screen: ComposeView, done: (List<String>) -> Boolean): List<String> {
        fun shown(): List<String> {
            (screen.getChildAt(0) as ViewRootForTest).view.requestLayout()
            idle(20)
            return (screen.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .flatMap { it.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty() }
        }
        val end = System.currentTimeMillis() + 30_000
        var shown = shown()
        while (System.currentTimeMillis() < end && !done(shown)) {
            idle(100)
            shown = shown()
        }
        return shown
    }

    private fun startMain(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(200) }

    /** Taps the main toolbar's search field, which opens the search entry screen. */
    private fun openSearchEntry(main: MainActivity = startMain()): SearchEntryActivity {
        main.findViewById<View>(R.id.toolbar_search).performClick()
        // Other screens the start may open first (the configuration error screen without a server) come before it.
        val started: Intent = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == SearchEntryActivity::class.java.name }
        return Robolectric.buildActivity(SearchEntryActivity::class.java, started).setup().get()
    }

    private fun waitForTexts(activity: SearchEntryActivity, done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 30_000
        var shown = texts(activity.window.decorView)
        while (System.currentTimeMillis() < end && !done(shown)) {
            idle(100)
            shown = texts(activity.window.decorView)
        }
        return shown
    }

    private fun idle(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        Thread.sleep(50)
    }

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
