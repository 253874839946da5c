package com.renmero.mobile.android.feature.settings.domain.repository

import com.renmero.mobile.android.feature.settings.domain.model.UpdateMarketingPreferences

/**
 * Both calls suspend and return untyped, nullable results that callers must check before use.
 */
interface MarketingPreferencesRepository {

    suspend fun getMarketingPreferences(): Any?

    suspend fun updateMarketingPreferences(preferences: UpdateMarketingPreferences): Any?
}
