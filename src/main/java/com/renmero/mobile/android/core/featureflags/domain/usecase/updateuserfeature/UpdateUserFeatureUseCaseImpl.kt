/*
 * Saves a user's on/off value for a feature and then reloads the feature set, so the reload
 * already sees the new value. Any failure in either step is logged and thrown again to the caller.
 */
package com.renmero.mobile.android.core.featureflags.domain.usecase.updateuserfeature

import com.renmero.mobile.android.core.featureflags.data.FeaturesRepository
import com.renmero.mobile.android.core.featureflags.data.datasource.database.FeatureUser
import dagger.Reusable
import javax.inject.Inject
import timber.log.Timber

@Reusable
internal class UpdateUserFeatureUseCaseImpl @Inject constructor(
    private val repository: FeaturesRepository,
) : UpdateUserFeatureUseCase {
    override fun updateFeature(
        featureId: String,
        enabled: Boolean,
    ) {
        runCatching {
            // This insert must run before loadFeatures. If the order were swapped, the reload
            // would return the old value.
            repository.featureUserDao.insert(FeatureUser(featureId = featureId, enabled = enabled))
            repository.loadFeatures()
        }.onFailure { error ->
            Timber.e(error, "Failed to update user feature '$featureId' to $enabled")
            // runCatching would otherwise swallow the exception, so the caller could not tell that
            // the update failed.
            throw error
        }
    }
}
