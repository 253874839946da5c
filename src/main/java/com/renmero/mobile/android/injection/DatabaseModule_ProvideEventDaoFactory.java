/*
 * Dagger factory exposing EventDao through the Factory contract; it holds no providers, and get is
 * its only member.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.service.analytics.database.dao.EventDao;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DatabaseModule_ProvideEventDaoFactory implements Factory<EventDao> {
    @Override
    public final EventDao get() {
        throw null;
    }
}
