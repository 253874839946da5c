/*
 * Shows the change-frequency content with a fixed weekly selection, passing nothing else to it.
 */
package com.renmero.mobile.android.feature.regulars.changefrequency.ui

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.lib.regulars.Frequency

@Composable
fun ChangeFrequencyScreenLambda() {
    ChangeFrequencyContent(
        selectedFrequency = Frequency.Weekly,
    )
}
