/*
 * Dagger factory that returns the FeatureUserDao obtained from FeaturesDatabase.deviceDao(), with
 * the database taken from another provider.
 */
package app.di;

import app.feature.storage.FeatureUserDao;

import com.renmero.mobile.android.feature.features_module.database.FeaturesDatabase;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class FeaturesSettingsDaoFactory implements Factory {
    public final Provider<FeaturesDatabase> databaseProvider;

    public FeaturesSettingsDaoFactory(Provider<FeaturesDatabase> provider) {
        this.databaseProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        FeaturesDatabase database = this.databaseProvider.get();
        // A null database fails the Kotlin check. A null DAO from deviceDao() fails requireNonNull
        // with a NullPointerException. So get() never returns null.
        Intrinsics.checkNotNullParameter(database, "featuresDatabase");
        FeatureUserDao dao = database.deviceDao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}
