/*
 * Contract exposing a shared stream of booleans that report feature flag sync outcomes.
 */
package com.renmero.mobile.android.core.featureflags.domain.usecase.syncfeatureswithserver

import kotlinx.coroutines.flow.SharedFlow

interface IsFeatureFlagsSyncCompletedUseCase {
    operator fun invoke(): SharedFlow<Boolean>
}
