package com.renmero.mobile.android.feature.settings.domain.model

/**
 * @property preferenceId an id of updated preference; currently an ID of [Preference]
 * @property isChecked a new state of the preference updated under [preferenceId]
 */
data class PreferenceToUpdate(
    val preferenceId: String,
    val isChecked: Boolean,
)
