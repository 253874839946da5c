/*
 * Dagger factory for the WebAnalyticsDatabase binding; with no fields or constructor inputs, get
 * is the only path through which it answers.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.service.analytics.database.WebAnalyticsDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class DatabaseModule_ProvideWebAnalyticsDatabaseFactory implements Factory<WebAnalyticsDatabase> {
    @Override
    public final WebAnalyticsDatabase get() {
        throw null;
    }
}
