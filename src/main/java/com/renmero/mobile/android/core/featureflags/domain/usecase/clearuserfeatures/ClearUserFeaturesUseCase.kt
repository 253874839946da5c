package com.renmero.mobile.android.core.featureflags.domain.usecase.clearuserfeatures

/**
 * Use case for clearing all user-specific features.
 */
interface ClearUserFeaturesUseCase {
    /**
     * Clears all user-specific features.
     */
    operator fun invoke()
}
