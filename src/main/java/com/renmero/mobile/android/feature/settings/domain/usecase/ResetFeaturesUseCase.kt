/*
 * Runs the clear-user-features step and then streams the features returned for an empty query.
 */
package com.renmero.mobile.android.feature.settings.domain.usecase

import com.renmero.mobile.android.core.featureflags.domain.usecase.clearuserfeatures.ClearUserFeaturesUseCase
import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.flow.flatMapMerge
import kotlinx.coroutines.flow.flow

/**
 * Required opt-in because flatMapMerge is a preview coroutines API.
 */
@FlowPreview
class ResetFeaturesUseCase(
    private val clearUserFeatures: ClearUserFeaturesUseCase,
    private val getFeatures: GetFeaturesUseCaseImpl
) {
    operator fun invoke() = flow<Unit> {
        clearUserFeatures()
        // This single emission is what starts getFeatures through flatMapMerge, so features are
        // read only after clearing has returned.
        emit(Unit)
    }
        .flatMapMerge { getFeatures("") }
}
