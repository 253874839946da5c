/*
 * Builds a FeaturesRepository from schedulers, the server-side and user-side feature DAOs, and an
 * app version provider. The constructor just stores the four providers. get resolves them on every
 * call and hands them to the repository in constructor order.
 */
package app.feature.manager;

import app.delivery.util.AppVersionProvider;
import app.di.rx.SchedulerProvider;
import app.feature.storage.FeatureServerDao;
import app.feature.storage.FeatureUserDao;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeatureManagerFactory implements Factory {
    public final Provider<SchedulerProvider> schedulersProvider;
    public final Provider<FeatureServerDao> featureServerDaoProvider;
    public final Provider<FeatureUserDao> featureUserDaoProvider;
    public final Provider<AppVersionProvider> appVersionProvider;

    public FeatureManagerFactory(Provider<SchedulerProvider> schedulersProvider, Provider<FeatureServerDao> featureServerDaoProvider, Provider<FeatureUserDao> featureUserDaoProvider, Provider<AppVersionProvider> appVersionProvider) {
        this.schedulersProvider = schedulersProvider;
        this.featureServerDaoProvider = featureServerDaoProvider;
        this.featureUserDaoProvider = featureUserDaoProvider;
        this.appVersionProvider = appVersionProvider;
    }

    @Override
    public Object get() {
        // The server DAO precedes the user DAO. They are distinct declared types, so passing them
        // in the wrong order fails to compile instead of quietly swapping the two tables.
        return new FeaturesRepository(this.schedulersProvider.get(), this.featureServerDaoProvider.get(), this.featureUserDaoProvider.get(), this.appVersionProvider.get());
    }
}
