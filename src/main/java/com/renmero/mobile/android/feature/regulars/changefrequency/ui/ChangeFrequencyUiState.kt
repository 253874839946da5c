/*
 * Holds what the frequency sheet renders: the checked frequency, a loading flag and an optional
 * ShowChangeFrequency result.
 */
package com.renmero.mobile.android.feature.regulars.changefrequency.ui

import com.renmero.mobile.android.lib.regulars.Frequency
import com.renmero.mobile.android.lib.regulars.ShowChangeFrequency

internal data class ChangeFrequencyUiState(
    val selectedFrequency: Frequency,
    val isLoading: Boolean,
    val result: ShowChangeFrequency.Result?,
)
