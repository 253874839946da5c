package com.renmero.mobile.android.feature.home.domain.usecase

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.testing.OpenForTesting

/**
 * Takes only the preference store and declares no members here.
 */
@OpenForTesting
@StabilityInferred(parameters = 0)
internal open class ObserveForenameUseCase(
    private val preferences: PreferenceStore,
)
