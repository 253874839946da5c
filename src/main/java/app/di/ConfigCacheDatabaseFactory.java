/*
 * Dagger factory that builds the Room-backed ConfigCacheDatabase from the injected Context.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.renmero.mobile.android.feature.config.data.cache.ConfigCacheDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class ConfigCacheDatabaseFactory implements Factory {
    public final Provider<Context> contextProvider;

    public ConfigCacheDatabaseFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Context context = this.contextProvider.get();
        Intrinsics.checkNotNullParameter(context, "context");
        // Room uses this name as the on-disk database file, so renaming it opens a different,
        // empty file. Each get() builds a new database object because nothing is cached here.
        // Room's default rule against main-thread queries still applies.
        RoomDatabase build = Room.databaseBuilder(context, ConfigCacheDatabase.class, "ConfigCacheDatabase").build();
        Intrinsics.checkNotNullExpressionValue(build, "Room.databaseBuilder(con…se.DATABASE_NAME).build()");
        return (ConfigCacheDatabase) build;
    }
}
