/*
 * Dagger factory that returns the SearchHistoryDao obtained from a SearchHistoryDatabase taken
 * from another provider.
 */
package app.di;

import app.search.dao.SearchHistoryDao;

import com.renmero.mobile.android.feature.search.entry.model.database.SearchHistoryDatabase;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SearchHistoryDaoFactory implements Factory {
    public final Provider<SearchHistoryDatabase> databaseProvider;

    public SearchHistoryDaoFactory(Provider<SearchHistoryDatabase> provider) {
        this.databaseProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        SearchHistoryDatabase database = this.databaseProvider.get();
        // The Kotlin check throws on a null database. requireNonNull throws NullPointerException
        // with the message below if searchHistoryDao() returns null. So get() never returns null.
        Intrinsics.checkNotNullParameter(database, "searchHistoryDatabase");
        SearchHistoryDao dao = database.searchHistoryDao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}
