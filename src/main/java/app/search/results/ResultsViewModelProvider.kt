/*
 * Builds a fresh SearchViewModel for the results fragment each time get is called. Most
 * dependencies come from the fragment's factory, read through their providers; the search term and
 * search source come from the fragment's navigation args.
 */
package app.search.results

import com.renmero.mobile.android.feature.search.results.ui.SearchResultsFragment
import javax.inject.Provider

class ResultsViewModelProvider<T>(val fragment: SearchResultsFragment) : Provider<T> {
    override fun get(): T {
        // Throws ClassCastException if the fragment's factory is not a
        // SearchResultsViewModelFactory.
        val component = fragment.viewModelFactory as SearchResultsViewModelFactory
        val searchTerm = fragment.args.searchTerm
        val searchSource = fragment.args.searchSource
        // The cast to T is unchecked, so a caller requesting a type other than SearchViewModel
        // fails only where the result is used.
        return SearchViewModel(
            resources = component.resources.get(),
            schedulers = component.schedulers.get(),
            analyticsManager = component.eventReporter.get(),
            searchTerm = searchTerm,
            searchSource = searchSource,
            basketManager = component.basketPresenter.get(),
            preferenceStore = component.sessionStore.get(),
            observeFavoriteUpdates = component.favoritesSource.get(),
            firebasePerformanceMeter = component.performanceTracer.get(),
            search = component.searchUseCase.get(),
            observeProductListStatusUpdates = component.shoppingListsEventSource.get()
        ) as T
    }
}
