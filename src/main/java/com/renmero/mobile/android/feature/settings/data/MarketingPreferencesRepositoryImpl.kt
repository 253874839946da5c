/*
 * Implements the marketing-preferences repository by passing reads and updates straight to the
 * network data source. It adds no caching, mapping or error handling of its own.
 */
package com.renmero.mobile.android.feature.settings.data

import com.renmero.mobile.android.feature.settings.data.datasource.network.MarketingPreferencesDataSource
import com.renmero.mobile.android.feature.settings.domain.model.UpdateMarketingPreferences
import com.renmero.mobile.android.feature.settings.domain.repository.MarketingPreferencesRepository
import javax.inject.Singleton

@Singleton
internal class MarketingPreferencesRepositoryImpl(
    private val marketingPreferencesDataSource: MarketingPreferencesDataSource
) : MarketingPreferencesRepository {

    /**
     * The return types are inferred from the data source, so any change to its signatures reaches
     * callers unchanged.
     */
    override suspend fun getMarketingPreferences() =
        marketingPreferencesDataSource.getMarketingPreferences()

    override suspend fun updateMarketingPreferences(preferences: UpdateMarketingPreferences) =
        marketingPreferencesDataSource.updateMarketingPreferences(preferences)
}
