/*
 * Sends one batch of preference changes to the marketing preferences repository in a single
 * suspending call and returns its Result, Unit on success or the Throwable on failure.
 */
package com.renmero.mobile.android.feature.settings.domain.usecase

import com.renmero.mobile.android.feature.settings.domain.model.UpdateMarketingPreferences
import com.renmero.mobile.android.feature.settings.domain.repository.MarketingPreferencesRepository

class SetMarketingPreferencesUseCase(
    private val marketingPreferencesRepository: MarketingPreferencesRepository
) {
    suspend operator fun invoke(preferences: UpdateMarketingPreferences) =
        marketingPreferencesRepository.updateMarketingPreferences(preferences)
}
