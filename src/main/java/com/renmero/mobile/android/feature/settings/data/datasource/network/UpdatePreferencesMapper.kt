package com.renmero.mobile.android.feature.settings.data.datasource.network

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.feature.settings.data.datasource.network.model.PreferenceToUpdateDto
import com.renmero.mobile.android.feature.settings.data.datasource.network.model.UpdatePreferencesDto
import com.renmero.mobile.android.feature.settings.domain.model.UpdateMarketingPreferences

/**
 * Kept open so tests can mock or subclass it. The update's preferences become the request body, in order.
 */
@OpenForTesting
open class UpdatePreferencesMapper {
    fun toDto(preferences: UpdateMarketingPreferences) = UpdatePreferencesDto(
        preferences.preferencesToUpdate.mapTo(ArrayList()) { PreferenceToUpdateDto(it.preferenceId, it.isChecked) }
    )
}
