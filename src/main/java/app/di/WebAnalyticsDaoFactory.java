/*
 * Dagger factory that returns the EventDao obtained from a WebAnalyticsDatabase taken from another
 * provider.
 */
package app.di;

import app.events.dao.EventDao;

import com.renmero.mobile.android.analytics.reporters.webanalytics.database.WebAnalyticsDatabase;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class WebAnalyticsDaoFactory implements Factory {
    public final Provider<WebAnalyticsDatabase> databaseProvider;

    public WebAnalyticsDaoFactory(Provider<WebAnalyticsDatabase> provider) {
        this.databaseProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        WebAnalyticsDatabase database = this.databaseProvider.get();
        // The Kotlin check throws on a null database. requireNonNull throws NullPointerException
        // with the message below if eventDao() returns null. So callers always get a non-null DAO.
        Intrinsics.checkNotNullParameter(database, "webAnalyticsDatabase");
        EventDao eventDao = database.eventDao();
        Objects.requireNonNull(eventDao, "Cannot return null from a non-@Nullable @Provides method");
        return eventDao;
    }
}
