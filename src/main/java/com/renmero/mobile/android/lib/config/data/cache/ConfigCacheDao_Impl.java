/*
 * Room-backed implementation of ConfigCacheDao over the properties table. The constructor builds
 * one insertion adapter on the database; insertProperties and loadProperties each return a
 * deferred Rx source whose callable, ConfigCacheDao_Impl$2 or ConfigCacheDao_Impl$3, reaches back
 * through the public database and insertionAdapter fields. SQL therefore runs on subscription, not
 * when either method is called.
 */
package com.renmero.mobile.android.lib.config.data.cache;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;

import io.reactivex.Single;
import io.reactivex.internal.operators.completable.CompletableFromCallable;

import java.util.ArrayList;
import java.util.List;

public final class ConfigCacheDao_Impl implements ConfigCacheDao {
    public final RoomDatabase database;
    public final EntityInsertionAdapter<ConfigCacheProperty> insertionAdapter;

    public ConfigCacheDao_Impl(ConfigCacheDatabase database) {
        this.database = database;
        this.insertionAdapter = new ConfigCacheDao_Impl$1(database);
    }

    @Override
    public final CompletableFromCallable insertProperties(ArrayList properties) {
        ConfigCacheDao_Impl$2 callable = new ConfigCacheDao_Impl$2(this, properties);
        return new CompletableFromCallable(callable);
    }

    @Override
    public final Single<List<ConfigCacheProperty>> loadProperties() {
        // The 0 is the number of bind arguments; a fresh query is acquired on every loadProperties
        // call and released by ConfigCacheDao_Impl$3.
        final RoomSQLiteQuery statement = RoomSQLiteQuery.acquire("SELECT * FROM properties", 0);
        return RxRoom.createSingle(new ConfigCacheDao_Impl$3(this, statement));
    }
}
