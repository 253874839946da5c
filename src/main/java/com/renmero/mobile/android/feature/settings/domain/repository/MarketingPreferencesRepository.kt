package com.renmero.mobile.android.feature.settings.domain.repository

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.settings.domain.model.MarketingSection
import com.renmero.mobile.android.feature.settings.domain.model.UpdateMarketingPreferences

/**
 * Both calls suspend and return the data source's results, a failure as it came.
 */
interface MarketingPreferencesRepository {

    suspend fun getMarketingPreferences(): Result<List<MarketingSection>, Throwable>

    suspend fun updateMarketingPreferences(preferences: UpdateMarketingPreferences): Result<Unit, Throwable>
}
