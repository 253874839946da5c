/*
 * Dagger factory typed to SearchHistoryDatabase under the Factory contract; it stores no providers
 * and defines get as its single overridden member.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.feature.search.entry.model.database.SearchHistoryDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DatabaseModule_ProvideSearchHistoryDatabaseFactory implements Factory<SearchHistoryDatabase> {
    @Override
    public final SearchHistoryDatabase get() {
        throw null;
    }
}
