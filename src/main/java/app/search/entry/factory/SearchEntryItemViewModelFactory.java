/*
 * Dagger factory that constructs a new SearchEntryViewModel on every get call from five injected
 * providers. Each provider's type, not its field name, says what it supplies: dataProvider gives
 * the SchedulerProvider, trackerProvider the SearchSuggestionsRepository, navigatorProvider the
 * ErrorMessageResolver, repositoryProvider the SessionStore and featureFlagsProvider the
 * PerformanceTracer.
 */
package app.search.entry.factory;

import app.di.rx.SchedulerProvider;
import app.preference.store.SessionStore;
import app.perf.PerformanceTracer;
import app.search.suggestions.SearchSuggestionsRepository;
import app.ui.ErrorMessageResolver;

import dagger.internal.Factory;

public final class SearchEntryItemViewModelFactory implements Factory<SearchEntryViewModel> {
    private final javax.inject.Provider<SchedulerProvider> dataProvider;
    private final javax.inject.Provider<PerformanceTracer> featureFlagsProvider;
    private final javax.inject.Provider<ErrorMessageResolver> navigatorProvider;
    private final javax.inject.Provider<SessionStore> repositoryProvider;
    private final javax.inject.Provider<SearchSuggestionsRepository> trackerProvider;

    public SearchEntryItemViewModelFactory(javax.inject.Provider<SchedulerProvider> provider, javax.inject.Provider<SearchSuggestionsRepository> provider2, javax.inject.Provider<ErrorMessageResolver> provider3, javax.inject.Provider<SessionStore> provider4, javax.inject.Provider<PerformanceTracer> provider5) {
        this.dataProvider = provider;
        this.trackerProvider = provider2;
        this.navigatorProvider = provider3;
        this.repositoryProvider = provider4;
        this.featureFlagsProvider = provider5;
    }

    public SearchEntryViewModel get() {
        // Values are passed in the order the constructor received its providers, which differs
        // from the order the fields are declared in.
        return new SearchEntryViewModel(dataProvider.get(), trackerProvider.get(), navigatorProvider.get(), repositoryProvider.get(), featureFlagsProvider.get());
    }
}
