/*
 * Creates a FeatureChecker over the FeaturesRepository supplied by its provider, checking the
 * repository for null before construction.
 */
package app.feature.manager;

import kotlin.jvm.internal.Intrinsics;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class FeatureFactory implements Factory {
    public final Provider<FeaturesRepository> featuresRepositoryProvider;

    public FeatureFactory(Provider<FeaturesRepository> featuresRepositoryProvider) {
        this.featuresRepositoryProvider = featuresRepositoryProvider;
    }

    @Override
    public Object get() {
        FeaturesRepository featuresRepository = this.featuresRepositoryProvider.get();
        // Kotlin's null check throws here, naming featuresRepository, if the provider returns
        // null, so no checker is built around a missing repository.
        Intrinsics.checkNotNullParameter(featuresRepository, "featuresRepository");
        return new FeatureChecker(featuresRepository);
    }
}
