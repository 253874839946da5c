/*
 * Clears user-level feature rows and then has the repository reload its features, logging and
 * rethrowing any failure.
 */
package com.renmero.mobile.android.core.featureflags.domain.usecase.clearuserfeatures

import com.renmero.mobile.android.core.featureflags.data.FeaturesRepository
import dagger.Reusable
import timber.log.Timber

/**
 * Implementation of [ClearUserFeaturesUseCase].
 * Removes all entries from the FeatureUser table and reloads the features.
 */
@Reusable
internal class ClearUserFeaturesUseCaseImpl(
    private val featuresRepository: FeaturesRepository
) : ClearUserFeaturesUseCase {

    override fun invoke() {
        runCatching {
            featuresRepository.featureUserDao.clear()
            // Runs only after clear() returns without throwing.
            featuresRepository.loadFeatures()
        }.onFailure { throwable ->
            Timber.e(throwable, "Failed to delete all user features")
            // Rethrowing after logging lets callers still see the failure, since runCatching alone
            // would swallow it.
            throw throwable
        }
    }
}
