/*
 * Dagger factory that builds a SearchSuggestionsRepository from the search history DAO, the
 * suggestions API, AppSettings, a SchedulerProvider and a fixed Duration created here. Each
 * dependency is null-checked right after it is fetched, so a missing binding fails at construction
 * rather than later inside the repository.
 */
package app.search.di;

import app.config.reader.AppSettings;
import app.di.rx.SchedulerProvider;
import app.search.dao.SearchHistoryDao;
import app.search.network.SuggestionsApi;
import app.search.suggestions.SearchSuggestionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.joda.time.Duration;

import kotlin.jvm.internal.Intrinsics;

public final class SearchRepositoryFactory implements Factory {

    public final Provider<SearchHistoryDao> daoProvider;
    public final Provider<SuggestionsApi> restClientProvider;
    public final Provider<AppSettings> configProvider;
    public final Provider<SchedulerProvider> schedulersProvider;

    public SearchRepositoryFactory(
            Provider<SearchHistoryDao> daoProvider,
            Provider<SuggestionsApi> restClientProvider,
            Provider<AppSettings> configProvider,
            Provider<SchedulerProvider> schedulersProvider) {
        this.daoProvider = daoProvider;
        this.restClientProvider = restClientProvider;
        this.configProvider = configProvider;
        this.schedulersProvider = schedulersProvider;
    }

    @Override
    public Object get() {
        SearchHistoryDao dao = daoProvider.get();
        SuggestionsApi restClient = restClientProvider.get();
        AppSettings config = configProvider.get();
        SchedulerProvider schedulers = schedulersProvider.get();
        Intrinsics.checkNotNullParameter(dao, "dao");
        Intrinsics.checkNotNullParameter(restClient, "restClient");
        Intrinsics.checkNotNullParameter(config, "config");
        Intrinsics.checkNotNullParameter(schedulers, "schedulers");
        // Joda's Duration(long) constructor takes milliseconds, so this is half a second, which
        // matches the label used in the check below.
        Duration refreshInterval = new Duration(500L);
        Intrinsics.checkNotNullExpressionValue(refreshInterval, "Duration.millis(500)");
        // Constructor order is dao, restClient, config, schedulers, then refreshInterval.
        return new SearchSuggestionsRepository(dao, restClient, config, schedulers, refreshInterval);
    }
}
