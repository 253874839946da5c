/*
 * Exercises search results the way the app reaches them. A term typed and submitted on the search
 * entry starts a second MainActivity that shows the results, and the tests read its product
 * titles, empty state or error views from the view tree. Each test but the error one starts a
 * backend server and stops it in finally. Several tests use pieces that no running screen hosts,
 * building them from the Hilt singleton component and driving them through their public calls: the
 * filter sheet opener, the newer results view model and the suggestions ribbon. Waiting works like
 * this throughout: poll with idle, which advances the main looper and sleeps briefly, until a
 * condition holds or a deadline passes.
 */
package com.renmero.mobile.android.feature.search

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.compose.ui.platform.AbstractComposeView
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory
import com.renmero.mobile.android.core.common.domain.model.Filter
import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.queueComposesMainDispatcherAgain
import com.morrisons.atm.mobile.android.R
import com.renmero.mobile.android.common.ui.widget.SortSpinner
import com.renmero.mobile.android.feature.main.ui.MainActivity
import com.renmero.mobile.android.feature.search.entry.view.SearchEntryActivity
import com.renmero.mobile.android.feature.search.entry.view.SearchEntryView
import com.renmero.mobile.android.feature.search.results.ui.SearchResultsFragment
import com.renmero.mobile.android.feature.search.results.ui.SearchResultsFragmentArgs
import com.renmero.mobile.android.feature.search.results.ui.SearchResultsViewModel
import com.renmero.mobile.android.ShoppingApplication
import backend.Store
import com.google.gson.JsonParser
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.feature.search.analytics.events.SearchSuggestionLocation
import com.renmero.mobile.android.feature.search.suggestions.ui.SuggestionCallbacks
import com.renmero.mobile.android.feature.search.suggestions.ui.SuggestionsRibbon
import com.renmero.mobile.core.basket.domain.model.AddedByFunction
import com.renmero.mobile.android.startBackend
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Search results as the app reaches them: a term submitted on the search entry screen opens the results in the main
 * screen, with the products the backend stand-in finds for it, in the order of the chosen sort.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class SearchResultsTest {

    /**
     * "pack" is in exactly two product names, so the wait ends once two titles show. With no sort
     * chosen, they come back in name order and the sort spinner reads Relevance.
     */
    @Test
    fun submittedTermShowsTheMatchingProducts() {
        val backend = startBackend()
        try {
            val results = search("pack")
            val titles = waitForTitles(results) { it.size == 2 }
            // Every product holding "pack", none other; with no sort chosen the server's relevance order (by name).
            assertEquals(listOf("Bananas 5 Pack", "Free Range Eggs 12 Pack"), titles)
            // The spinner's selected label appears among the visible TextViews, so it shows up in
            // texts.
            assertTrue(texts(results.window.decorView).toString(), "Relevance" in texts(results.window.decorView))
        } finally {
            backend.stop()
        }
    }

    /**
     * The sort labels are read from the spinner's adapter, so the selection goes by label rather
     * than by position. Selecting "Price: high to low" triggers a new search, and the eggs, dearer
     * than the bananas, move first.
     */
    @Test
    fun choosingASortSearchesAgainInThatOrder() {
        val backend = startBackend()
        try {
            val results = search("pack")
            waitForTitles(results) { it.size == 2 }
            val spinner = results.findViewById<SortSpinner>(R.id.sort_spinner)
            val labels = (0 until spinner.adapter.count).map { spinner.adapter.getItem(it).toString() }
            spinner.setSelection(labels.indexOf("Price: high to low"))
            // The wait ends on the reordered first title, not on the count, which is 2 both before
            // and after the new search.
            val titles = waitForTitles(results) { it.firstOrNull() == "Free Range Eggs 12 Pack" }
            assertEquals(listOf("Free Range Eggs 12 Pack", "Bananas 5 Pack"), titles)
        } finally {
            backend.stop()
        }
    }

    /**
     * The view model is read directly, because paging state lives in its viewState.
     */
    @Test
    fun theListAsksForTheNextPageUntilAPageComesBackEmpty() {
        val backend = startBackend()
        try {
            val results = search("pack")
            waitForTitles(results) { it.size == 2 }
            val viewModel = resultsFragment(results).viewModel
            // Scrolling to the end of the list shows its load-more row.
            val list = results.findViewById<RecyclerView>(R.id.search_recycler_view)
            // Scrolling to the last adapter position binds the load-more row, which asks for page
            // 1.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            val end = System.currentTimeMillis() + 15_000
            // moreToLoad being null or true keeps the loop waiting. Only an explicit false, set
            // when the empty page 1 arrives, ends it.
            while (System.currentTimeMillis() < end && viewModel.viewState.value?.moreToLoad != false) {
                idle(100)
            }
            val state = viewModel.viewState.value!!
            // The load-more row asked for page 1, which the server answered empty: the list keeps page 0's products
            // once each and asks no more.
            assertEquals(false, state.moreToLoad)
            assertEquals(1, state.searchResult!!.page)
            // The two page 0 products appear once each, so the empty page added none and
            // duplicated none.
            assertEquals(listOf("Bananas 5 Pack", "Free Range Eggs 12 Pack"), state.searchResult!!.clusters.flatMap { it.products }.map { it.description })
            assertEquals(listOf("Bananas 5 Pack", "Free Range Eggs 12 Pack"), titles(results))
        } finally {
            backend.stop()
        }
    }

    /**
     * A search-results URI with q=eggs makes the URI service start MainActivity with results for
     * eggs. The same URI with an empty q starts the search entry instead.
     */
    @Test
    fun aSearchResultsLinkOpensItsResultsAndOneWithoutATermTheSearchEntry() {
        val backend = startBackend()
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(200) }
            val links = (main.application as ShoppingApplication).singletonComponent.externalUriServiceProvider.get()
            links.handleUriWithParams(main, Uri.parse("groceryapp://search-results?q=eggs"), emptyMap())
            // The started intent is replayed into a new MainActivity, the same way the app would
            // open it.
            val results = Robolectric.buildActivity(MainActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            assertEquals(listOf("Free Range Eggs 12 Pack"), waitForTitles(results) { it.isNotEmpty() })
            links.handleUriWithParams(main, Uri.parse("groceryapp://search-results?q="), emptyMap())
            assertEquals(SearchEntryActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        } finally {
            backend.stop()
        }
    }

    /**
     * A term no product holds shows the quoted no-results message, and the empty state view
     * becomes visible.
     */
    @Test
    fun termThatNothingHoldsSaysSo() {
        val backend = startBackend()
        try {
            val results = search("caviar")
            val shown = waitForTexts(results) { "No results for ‘caviar’." in it }
            assertTrue(shown.toString(), "No results for ‘caviar’." in shown)
            assertEquals(View.VISIBLE, results.findViewById<View>(R.id.search_empty_state_view).visibility)
        } finally {
            backend.stop()
        }
    }

    /**
     * No backend is started, so the search request fails. The error swipe-to-refresh view turns
     * visible while the results layout is gone.
     */
    @Test
    fun withoutTheServerTheResultsShowTheError() {
        val results = search("pack")
        val end = System.currentTimeMillis() + 15_000
        val error = results.findViewById<View>(R.id.search_error_swipe_to_refresh)
        while (System.currentTimeMillis() < end && error.visibility != View.VISIBLE) {
            idle(100)
        }
        assertEquals(View.VISIBLE, error.visibility)
        assertEquals(View.GONE, results.findViewById<View>(R.id.search_results_layout).visibility)
    }

    /**
     * The filter sheets' opener (`ShowFilterDialog`, from the DI component): the newer results and products view models
     * that ask for it are out and no running screen calls it, so the test opens it over the running results as their
     * screens would, with a filter group; a filter ticked in the sheet and applied comes back ticked, the other not.
     */
    @Test
    fun theFilterSheetOpenedOverTheResultsHandsBackTheTickedFilter() {
        // Called before the search, so the sheet's Compose content can run on the main dispatcher
        // the test idles.
        val backend = startBackend()
        queueComposesMainDispatcherAgain()
        try {
            val results = search("pack")
            waitForTitles(results) { it.size == 2 }
            val fragment = resultsFragment(results)
            // One group with two unticked filters, so the result shows which one the sheet ticked.
            val groups = listOf(FilterGroup("dietary", "Dietary", listOf(Filter("vegan", "Vegan", false), Filter("organic", "Organic", false))))
            var applied: List<FilterGroup>? = null
            (results.application as ShoppingApplication).singletonComponent.showFilterDialogProvider.get()
                .showFilter(fragment.childFragmentManager, fragment.viewLifecycleOwner, groups, null) { applied = it }
            // The sheet is shown through a fragment transaction, and 300 ms of looper time lets
            // that commit before the lookup by tag.
            idle(300)
            val sheet = fragment.childFragmentManager.findFragmentByTag("FopFilteringBottomSheetFragment") as DialogFragment
            // single fails unless the sheet's dialog holds exactly one ComposeView.
            val screen = views(sheet.dialog!!.window!!.decorView).filterIsInstance<ComposeView>().single()
            tap(screen, "Organic")
            tap(screen, "Filters apply button")
            val end = System.currentTimeMillis() + 15_000
            while (System.currentTimeMillis() < end && applied == null) idle(100)
            // Only Organic was tapped, so after applying, vegan comes back unticked and organic
            // ticked, in their original order.
            assertEquals(listOf("vegan" to false, "organic" to true), applied!!.single().filters.map { it.id to it.isSelected })
            // Applying dismisses the sheet, which leaves its dialog either cleared or no longer
            // showing.
            assertTrue(sheet.dialog == null || !sheet.dialog!!.isShowing)
        } finally {
            backend.stop()
        }
    }

    /**
     * The newer results view model (`SearchResultsViewModel`): no screen in the build hosts it, so the test asks the DI
     * component's Hilt view model factory for it as its fragment would, with the fragment's navigation arguments; it
     * searches the term on creation and holds the stand-in's products.
     */
    @Test
    fun theNewerResultsViewModelSearchesItsTerm() {
        val backend = startBackend()
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(200) }
            val viewModel = newerResultsViewModel(main, "pack")
            // newerResultsViewModel returns only once the first load is done, so the state read
            // here already holds the search result.
            val state = viewModel.searchStateLiveData.value!!
            assertEquals(null, state.error)
            assertEquals(listOf("Bananas 5 Pack", "Free Range Eggs 12 Pack"), state.searchResult!!.clusters.flatMap { it.products }.map { it.description })
        } finally {
            backend.stop()
        }
    }

    /**
     * The newer results' smart suggestions (`SMART_SEARCH_SUGGESTIONS` with `..._RESULTS`), in its ribbon as its
     * fragment would show them: the search recorded, the list's scroll loads the stand-in's refined suggestions for
     * the term; a product added from the results then loads the follow-on ones, and a tapped one is reported.
     */
    @Test
    fun theNewerResultsLoadRefinedSuggestionsOnScrollAndFollowOnOnesAfterAnAdd() {
        // The seed data is copied from the resources and two feature flags are switched on before
        // the backend starts with it. The flags must be on the server before the app syncs
        // features.
        val seed = JsonParser.parseReader(Store::class.java.getResourceAsStream("/seed.json")!!.reader()).asJsonObject
        listOf("SMART_SEARCH_SUGGESTIONS", "SMART_SEARCH_SUGGESTIONS_RESULTS").forEach { seed.getAsJsonObject("features").addProperty(it, true) }
        val backend = startBackend(Store(seed))
        queueComposesMainDispatcherAgain()
        try {
            val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(200) }
            val app = main.application as ShoppingApplication
            // Features are synced from the server and then loaded into the repository before the
            // view model is created, so the view model sees both flags switched on.
            app.singletonComponent.syncFeaturesWithServerUseCaseProvider.get()().blockingAwait()
            app.singletonComponent.featureCheckerProvider.get().featuresRepository.loadFeatures()
            val viewModel = newerResultsViewModel(main, "pack")
            val ribbon = SuggestionsRibbon(main)
            // The ribbon goes into the activity's content so it gets a window and can lay out and
            // take touches.
            main.findViewById<ViewGroup>(android.R.id.content).addView(ribbon)
            val tapped = mutableListOf<String>()
            ribbon.suggestionCallbacks = object : SuggestionCallbacks {
                override fun onSuggestionImpression(suggestion: String, index: Int, searchSource: SearchSource, searchSuggestionLocation: SearchSuggestionLocation) = Unit
                override fun onSuggestionClick(suggestion: String, index: Int, searchSource: SearchSource, searchSuggestionLocation: SearchSuggestionLocation) {
                    tapped += "$suggestion $index ${(searchSource as SearchSource.Standard).type} $searchSuggestionLocation"
                }
            }
            viewModel.searchStateLiveData.observe(main) { ribbon.suggestionsResult = it.suggestionsResult }
            // The ribbon stays hidden until a suggestions result arrives.
            assertEquals(View.GONE, ribbon.visibility)
            // Setting scrollFlow to true is what asks for the refined suggestions, as a scroll of
            // the list would.
            viewModel.scrollFlow.value = true
            // Refined: the deepest categories and brands of the products the term finds.
            awaitTexts(ribbon, listOf("Bananas", "Eggs", "Hillside"))
            // The product is fetched through the network data source so the add goes through with
            // the server's own product data.
            val eggs = app.singletonComponent.productNetworkDataSourceProvider.get().fetchProductsByIds(listOf("1002")).blockingGet().single()
            viewModel.addProductFromSearch(eggs, 1, AddedByFunction.INPUT_QUANTITY, null, AnalyticsProductListData(null, 1))
            // Follow-on: the deepest categories of the other top categories' available products (the ribbon shows the
            // first three in the screen's width).
            awaitTexts(ribbon, listOf("Bread", "Sauces", "Frozen"))
            // The state holds five follow-on suggestions, while the ribbon shows the first three
            // at this screen width.
            assertEquals(listOf("Bread", "Sauces", "Frozen", "Wine", "Health"), viewModel.searchStateLiveData.value!!.suggestionsResult!!.suggestions)
            tapSuggestion(ribbon, "Sauces")
            // Sauces is second in the ribbon, so its index is 1. The source type and the location
            // come from the ribbon's follow-on state.
            assertEquals(listOf("Sauces 1 FOLLOW_ON_SEARCH_SUGGESTION RIBBON"), tapped)
        } finally {
            backend.stop()
        }
    }

    /**
     * Builds the view model as its fragment would get it. An empty fragment carries the navigation
     * arguments and is committed at once so it is attached to the activity, which the Hilt factory
     * needs. The fragment's default creation extras pass those arguments on to the view model. The
     * method returns once firstLoading is false, or after 15 seconds.
     */
    private fun newerResultsViewModel(main: MainActivity, term: String): SearchResultsViewModel {
        val host = Fragment().apply {
            arguments = SearchResultsFragmentArgs(term, SearchSource.Standard(SearchSource.Standard.Type.TEXT_SEARCH)).toBundle()
        }
        main.supportFragmentManager.beginTransaction().add(host, "results").commitNow()
        val factory = HiltViewModelFactory.createInternal(main, host.defaultViewModelProviderFactory)
        val viewModel = ViewModelProvider(host.viewModelStore, factory, host.defaultViewModelCreationExtras)[SearchResultsViewModel::class.java]
        val end = System.currentTimeMillis() + 15_000
        while (System.currentTimeMillis() < end && viewModel.searchStateLiveData.value?.firstLoading != false) idle(100)
        return viewModel
    }

    /** Waits until the ribbon shows exactly [expected] as its suggestions. */
    private fun awaitTexts(ribbon: SuggestionsRibbon, expected: List<String>) {
        // On timeout, the assertion prints the ribbon's last suggestions result and compares the
        // last list shown with the expected one.
        val end = System.currentTimeMillis() + 15_000
        var shown: List<String> = emptyList()
        while (System.currentTimeMillis() < end) {
            (ribbon.getChildAt(0) as? ViewRootForTest)?.view?.requestLayout()
            idle(100)
            // Each suggestion node holds exactly one text, and single throws otherwise.
            shown = suggestionNodes(ribbon).map { it.config[SemanticsProperties.Text].single().text }
            if (shown == expected) return
        }
        assertEquals("${ribbon.suggestionsResult}", expected, shown)
    }

    private fun suggestionNodes(ribbon: AbstractComposeView) =
        (ribbon.getChildAt(0) as? ViewRootForTest)?.semanticsOwner?.getAllSemanticsNodes(mergingEnabled = false).orEmpty()
            .filter { it.config.getOrNull(SemanticsProperties.Text) != null }

    /** Touches the suggestion's button (its semantics are replaced by its description, without a click action). */
    private fun tapSuggestion(ribbon: AbstractComposeView, text: String) {
        // The suggestion's node has no click action, so a down and an up event are sent to the
        // ribbon at the centre of its bounds. Those bounds are relative to the Compose root inside
        // the ribbon. single fails unless exactly one suggestion reads that text.
        val center = suggestionNodes(ribbon).single { it.config[SemanticsProperties.Text].single().text == text }.boundsInRoot.center
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEach { action ->
            val event = MotionEvent.obtain(0, 0, action, center.x, center.y, 0)
            ribbon.dispatchTouchEvent(event)
            // The event came from MotionEvent.obtain's pool, and recycle hands it back after
            // dispatch.
            event.recycle()
            idle(50)
        }
        idle(100)
    }

    /** Taps the Compose node that reads [text] (the sheet's row or button), once it shows. */
    private fun tap(screen: ComposeView, text: String) {
        // Keeps polling until a node reads the exact text and has a click action. After 15 seconds
        // the assertion fails with "no" and the text.
        val end = System.currentTimeMillis() + 15_000
        while (true) {
            (screen.getChildAt(0) as ViewRootForTest).view.requestLayout()
            idle(50)
            val node = (screen.getChildAt(0) as ViewRootForTest).semanticsOwner.getAllSemanticsNodes(mergingEnabled = true)
                .firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } && node.config.getOrNull(SemanticsActions.OnClick) != null }
            if (node != null) {
                node.config[SemanticsActions.OnClick].action!!()
                idle(100)
                return
            }
            assertTrue("no $text", System.currentTimeMillis() < end)
        }
    }

    /** Types the term into the search entry that the main toolbar opens, submits it and opens the results it starts. */
    private fun search(term: String): MainActivity {
        // The first MainActivity only opens the search entry. Its started intents are drained
        // until the entry's intent turns up, since other screens may start first.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also { idle(200) }
        main.findViewById<View>(R.id.toolbar_search).performClick()
        val started: Intent = generateSequence { shadowOf(main).nextStartedActivity }
            .first { it.component?.className == SearchEntryActivity::class.java.name }
        val entry = Robolectric.buildActivity(SearchEntryActivity::class.java, started).setup().get()
        // Passing true submits the query, which makes the entry start a MainActivity for the
        // results.
        entry.findViewById<SearchEntryView>(R.id.searchview_entry).setQuery(term, true)
        idle(100)
        val results = generateSequence { shadowOf(entry).nextStartedActivity }
            .first { it.component?.className == MainActivity::class.java.name }
        // The results run in this second MainActivity, built from the entry's started intent.
        return Robolectric.buildActivity(MainActivity::class.java, results).setup().get()
    }

    /**
     * Looks among the top-level fragments and their direct children. single fails unless exactly
     * one SearchResultsFragment is found.
     */
    private fun resultsFragment(activity: MainActivity): SearchResultsFragment =
        activity.supportFragmentManager.fragments.flatMap { listOf(it) + it.childFragmentManager.fragments }
            .filterIsInstance<SearchResultsFragment>().single()

    /**
     * Polls the product titles for up to 15 seconds and returns the last ones read, whether or not
     * done() was met.
     */
    private fun waitForTitles(activity: MainActivity, done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 15_000
        var titles = titles(activity)
        while (System.currentTimeMillis() < end && !done(titles)) {
            idle(100)
            titles = titles(activity)
        }
        return titles
    }

    /**
     * Only title views that are shown count, so hidden recycled rows add nothing.
     */
    private fun titles(activity: MainActivity): List<String> =
        views(activity.window.decorView).filter { it.id == R.id.fop_item_title && it.isShown }.map { (it as TextView).text.toString() }

    private fun waitForTexts(activity: MainActivity, done: (List<String>) -> Boolean): List<String> {
        val end = System.currentTimeMillis() + 15_000
        var shown = texts(activity.window.decorView)
        while (System.currentTimeMillis() < end && !done(shown)) {
            idle(100)
            shown = texts(activity.window.decorView)
        }
        return shown
    }

    /**
     * Advances the looper's simulated time, then sleeps 50 ms of real time so background work such
     * as network calls can finish.
     */
    private fun idle(millis: Long) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))
        Thread.sleep(50)
    }

    /**
     * Parent first, then each child's subtree in order.
     */
    private fun views(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    /**
     * Only shown TextViews count, so hidden views' leftover text is not read.
     */
    private fun texts(view: View): List<String> = views(view).filter { it is TextView && it.isShown }.map { (it as TextView).text.toString() }
}
