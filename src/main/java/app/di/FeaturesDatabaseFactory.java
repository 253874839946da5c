/*
 * Dagger factory that builds the Room FeaturesDatabase from the injected Context and allows
 * queries on the main thread.
 */
package app.di;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.renmero.mobile.android.feature.features_module.database.FeaturesDatabase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class FeaturesDatabaseFactory implements Factory {
    public final Provider<Context> contextProvider;

    public FeaturesDatabaseFactory(Provider<Context> provider) {
        this.contextProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        Context context = this.contextProvider.get();
        Intrinsics.checkNotNullParameter(context, "context");
        // By default Room throws IllegalStateException when a query runs on the main thread;
        // allowMainThreadQueries lifts that, so this database's DAOs may be called there. The name
        // is the on-disk file name, and each get() builds a new database object.
        RoomDatabase build = Room.databaseBuilder(context, FeaturesDatabase.class, "FeaturesDatabase")
                .allowMainThreadQueries().build();
        Intrinsics.checkNotNullExpressionValue(build, "Room.databaseBuilder(con…inThreadQueries().build()");
        return (FeaturesDatabase) build;
    }
}
