/*
 * Converts the marketing-preferences endpoint into domain models and back. getMarketingPreferences
 * awaits the GET call and, on success, copies the DTO tree field for field into MarketingSection,
 * Group, Preference and Footer objects. On failure, it hands the error back untouched.
 * updateMarketingPreferences converts the domain update with UpdatePreferencesMapper and sends it
 * as the PUT body. The class keeps no state between calls, so they can be made in any order.
 */
package com.renmero.mobile.android.feature.settings.data.datasource.network

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.settings.domain.model.Footer
import com.renmero.mobile.android.feature.settings.domain.model.Group
import com.renmero.mobile.android.feature.settings.domain.model.MarketingSection
import com.renmero.mobile.android.feature.settings.domain.model.Preference
import com.renmero.mobile.android.feature.settings.domain.model.UpdateMarketingPreferences

class MarketingPreferencesDataSource(
    private val restClient: MarketingPreferencesRestClient,
    @Suppress("UnusedPrivateProperty") private val marketingPreferencesMapper: MarketingPreferencesMapper,
    private val updatePreferencesMapper: UpdatePreferencesMapper,
) {
    /**
     * Each list is mapped in order, so sections, groups, preferences and footers keep the server's
     * order, and an empty list stays empty. For example, one section holding two groups of three
     * preferences each becomes one MarketingSection with two Group entries of three Preference
     * entries each.
     */
    suspend fun getMarketingPreferences(): Result<List<MarketingSection>, Throwable> {
        // The Failure branch returns the same result object, with no mapping or retry.
        return when (val marketingPreferencesDtoResult = restClient.getMarketingPreferences()) {
            is Result.Success -> Result.Success(
                marketingPreferencesDtoResult.data.sections.map { marketingSection ->
                    MarketingSection(
                        id = marketingSection.id,
                        titleText = marketingSection.titleText,
                        headerText = marketingSection.headerText,
                        isRetailerManaged = marketingSection.isRetailerManaged,
                        externalManagementUrl = marketingSection.externalManagementUrl,
                        groups = marketingSection.groups.map { group ->
                            Group(
                                titleText = group.titleText,
                                subtitleText = group.subtitleText,
                                preferences = group.preferences.map { preference ->
                                    Preference(
                                        id = preference.id,
                                        checkboxText = preference.checkboxText,
                                        descriptionText = preference.descriptionText,
                                        isChecked = preference.isChecked,
                                    )
                                },
                            )
                        },
                        footer = marketingSection.footer.map { footer ->
                            Footer(
                                headerText = footer.headerText,
                                descriptionText = footer.descriptionText,
                            )
                        },
                    )
                },
            )
            is Result.Failure -> marketingPreferencesDtoResult
        }
    }

    /**
     * Nothing is stored locally here; the call's result, success or failure, is passed straight
     * back.
     */
    suspend fun updateMarketingPreferences(preferences: UpdateMarketingPreferences): Result<Unit, Throwable> =
        restClient.updateMarketingPreferences(updatePreferencesMapper.toDto(preferences))
}
