package com.renmero.mobile.android.feature.abandonedbasket.usecase

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.time.TimeProvider
import com.renmero.mobile.android.lib.config.model.Config
import javax.inject.Inject

@OpenForTesting
class CalculateNotificationDelayUseCase @Inject constructor(
    private val preferences: PreferenceStore,
    private val timeProvider: TimeProvider,
    private val config: Config
)
