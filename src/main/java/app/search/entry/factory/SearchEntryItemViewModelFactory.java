package app.search.entry.factory;

import app.di.rx.SchedulerProvider;
import app.preference.store.SessionStore;
import app.perf.PerformanceTracer;
import app.search.suggestions.SearchSuggestionsRepository;
import app.ui.ErrorMessageResolver;

import q0.b.c;

/**
 * Each get() builds a new SearchEntryViewModel, taking one value from every held source. Nothing
 * is cached here.
 */
public final class SearchEntryItemViewModelFactory implements c<SearchEntryViewModel> {
    private final u0.a.a<SchedulerProvider> dataProvider;
    private final u0.a.a<PerformanceTracer> featureFlagsProvider;
    private final u0.a.a<ErrorMessageResolver> navigatorProvider;
    private final u0.a.a<SessionStore> repositoryProvider;
    private final u0.a.a<SearchSuggestionsRepository> trackerProvider;

    /**
     * The field names do not follow the wrapped types. For example, trackerProvider holds the
     * SearchSuggestionsRepository source and featureFlagsProvider the PerformanceTracer.
     */
    public SearchEntryItemViewModelFactory(u0.a.a<SchedulerProvider> provider, u0.a.a<SearchSuggestionsRepository> provider2, u0.a.a<ErrorMessageResolver> provider3, u0.a.a<SessionStore> provider4, u0.a.a<PerformanceTracer> provider5) {
        this.dataProvider = provider;
        this.trackerProvider = provider2;
        this.navigatorProvider = provider3;
        this.repositoryProvider = provider4;
        this.featureFlagsProvider = provider5;
    }

    public SearchEntryViewModel get() {
        return new SearchEntryViewModel(dataProvider.get(), trackerProvider.get(), navigatorProvider.get(), repositoryProvider.get(), featureFlagsProvider.get());
    }
}
