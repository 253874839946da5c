package app.search.results

import javax.inject.Provider

class ResultsViewModelProvider<T>(val owner: ViewModelOwner) : Provider<T> {
    override fun get(): T {
        val fragment = owner.fragment
        // Throws ClassCastException if viewModelFactory is not a SearchResultsViewModelFactory.
        val component = fragment.viewModelFactory as SearchResultsViewModelFactory
        val searchTerm = fragment.args.searchTerm
        val searchSource = fragment.args.searchSource
        // Always builds a SearchViewModel and casts it to T unchecked, so a wrong T fails only
        // where the result is used.
        return SearchViewModel(
            schedulers = component.schedulers.get(),
            analyticsManager = component.analyticsManager.get(),
            basketManager = component.basketManager.get(),
            searchTerm = searchTerm,
            searchSource = searchSource,
            searchUseCase = component.searchUseCase.get(),
            eventTracker = component.eventTracker.get(),
            resourceProvider = component.resourceProvider.get(),
            productMapper = component.productMapper.get(),
            clusterMapper = component.clusterMapper.get(),
            searchResultObservableConverter = component.searchResultConverter.get()
        ) as T
    }
}
