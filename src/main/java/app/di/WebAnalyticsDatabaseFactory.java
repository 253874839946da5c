/*
 * Dagger factory that builds the Room-backed WebAnalyticsDatabase from the injected Context.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.renmero.mobile.android.analytics.reporters.webanalytics.database.WebAnalyticsDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class WebAnalyticsDatabaseFactory implements Factory {
    public final Provider<Context> contextProvider;

    public WebAnalyticsDatabaseFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Context context = this.contextProvider.get();
        Intrinsics.checkNotNullParameter(context, "context");
        // The name is the on-disk file Room opens, so changing it starts an empty database. Each
        // get() creates a new database object because nothing is cached here. Room's default ban
        // on main-thread queries applies.
        RoomDatabase build = Room.databaseBuilder(context, WebAnalyticsDatabase.class, "WebAnalyticsDatabase").build();
        Intrinsics.checkNotNullExpressionValue(build, "Room.databaseBuilder(con…se.DATABASE_NAME).build()");
        return (WebAnalyticsDatabase) build;
    }
}
