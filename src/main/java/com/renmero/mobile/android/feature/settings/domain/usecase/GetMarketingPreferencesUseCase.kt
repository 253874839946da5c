/*
 * Forwards to the repository's marketing preference read and returns its Result of sections, or
 * its failure, unchanged.
 */
package com.renmero.mobile.android.feature.settings.domain.usecase

import com.renmero.mobile.android.feature.settings.domain.repository.MarketingPreferencesRepository

class GetMarketingPreferencesUseCase(
    private val marketingPreferencesRepository: MarketingPreferencesRepository
) {
    suspend operator fun invoke() = marketingPreferencesRepository.getMarketingPreferences()
}
