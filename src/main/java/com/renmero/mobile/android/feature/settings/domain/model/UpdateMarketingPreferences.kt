package com.renmero.mobile.android.feature.settings.domain.model

/**
 * Holds the preferences sent in one update; the list's element type is not checked.
 */
data class UpdateMarketingPreferences(
    val preferencesToUpdate: List<*>
)
