package com.renmero.mobile.android.feature.settings.domain.model

/**
 * Holds the preferences sent in one update.
 */
data class UpdateMarketingPreferences(
    val preferencesToUpdate: List<PreferenceToUpdate>
)
