/*
 * Dagger factory that builds the Room-backed SearchHistoryDatabase from the injected Context.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.renmero.mobile.android.feature.search.entry.model.database.SearchHistoryDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class SearchHistoryDatabaseFactory implements Factory {
    public final Provider<Context> contextProvider;

    public SearchHistoryDatabaseFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Context context = this.contextProvider.get();
        Intrinsics.checkNotNullParameter(context, "context");
        // Room uses this name as the database file, so changing it leaves earlier search history
        // in the old file. Each get() builds a new database object because this factory keeps
        // none. Queries must stay off the main thread under Room's default.
        RoomDatabase build = Room.databaseBuilder(context, SearchHistoryDatabase.class, "SearchHistoryDatabase").build();
        Intrinsics.checkNotNullExpressionValue(build, "Room.databaseBuilder(con…se.DATABASE_NAME).build()");
        return (SearchHistoryDatabase) build;
    }
}
