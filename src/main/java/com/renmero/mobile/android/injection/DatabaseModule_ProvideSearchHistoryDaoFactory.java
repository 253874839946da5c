/*
 * Dagger factory for the SearchHistoryDao binding with no injected fields, so its get method
 * receives no dependencies from the graph.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.feature.search.entry.model.database.dao.SearchHistoryDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DatabaseModule_ProvideSearchHistoryDaoFactory implements Factory<SearchHistoryDao> {
    @Override
    public final SearchHistoryDao get() {
        throw null;
    }
}
