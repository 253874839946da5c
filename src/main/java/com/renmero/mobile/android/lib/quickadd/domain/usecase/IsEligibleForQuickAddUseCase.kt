package com.renmero.mobile.android.lib.quickadd.domain.usecase

import com.renmero.mobile.android.core.common.datamodel.preference.PreferenceStore
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.lib.quickadd.data.QuickAddRepository

/**
 * Helper class for checking if the user is eligible for quick add.
 */
@OpenForTesting
open class IsEligibleForQuickAddUseCase(
    private val repository: QuickAddRepository,
    private val preferences: PreferenceStore,
) {

    /**
     * Execute the [QuickAddRepository#isEligible()] call, only when the preference allows it.
     */
    suspend operator fun invoke() =
        if (preferences.isQuickAddEnabled()) repository.isEligible() else false

}
