package com.renmero.mobile.android.core.featureflags.domain.usecase.updateuserfeature

/**
 * The shown implementation logs and then rethrows failures, so callers still receive them.
 */
interface UpdateUserFeatureUseCase {
    /**
     * Stores the user's value for a feature and reloads the features.
     */
    fun updateFeature(
        featureId: String,
        enabled: Boolean,
    )
}
