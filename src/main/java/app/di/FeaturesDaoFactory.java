/*
 * Dagger factory that returns the FeatureServerDao obtained from FeaturesDatabase.featureDao(),
 * with the database taken from another provider.
 */
package app.di;

import app.feature.storage.FeatureServerDao;

import com.renmero.mobile.android.feature.features_module.database.FeaturesDatabase;

import dagger.internal.Factory;

import java.util.Objects;

import javax.inject.Provider;

import kotlin.jvm.internal.Intrinsics;

public final class FeaturesDaoFactory implements Factory {
    public final Provider<FeaturesDatabase> databaseProvider;

    public FeaturesDaoFactory(Provider<FeaturesDatabase> provider) {
        this.databaseProvider = provider;
    }

    @Override // javax.inject.Provider
    public Object get() {
        FeaturesDatabase database = this.databaseProvider.get();
        // The Kotlin check throws if the database is null. requireNonNull throws
        // NullPointerException if featureDao() returns null. Callers therefore only ever receive a
        // non-null DAO.
        Intrinsics.checkNotNullParameter(database, "featuresDatabase");
        FeatureServerDao dao = database.featureDao();
        Objects.requireNonNull(dao, "Cannot return null from a non-@Nullable @Provides method");
        return dao;
    }
}
