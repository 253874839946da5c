/*
 * Formats a duration in minutes as a short localised string, picking minutes only, whole hours, or
 * hours plus minutes.
 */
package com.renmero.mobile.android.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.R

public object RecipeDurationPresentation {

    @Composable
    public fun formatDuration(minutes: Int): String {
        // Worked example: 135 minutes gives hours 2 and remainingMinutes 15, so the else branch
        // joins both plural strings.
        val hours = minutes / 60
        val remainingMinutes = minutes % 60
        return when {
            // Anything under an hour, including zero or negative values, uses only the minute
            // plural.
            minutes < 60 -> pluralStringResource(R.plurals.common_minutes_short, minutes, minutes)
            // Exact hours, such as 120 minutes giving 2, drop the minutes part.
            remainingMinutes == 0 -> pluralStringResource(R.plurals.common_hours_short, hours, hours)
            else -> stringResource(
                id = R.string.common_hours_and_minutes_short,
                pluralStringResource(R.plurals.common_hours_short, hours, hours),
                pluralStringResource(R.plurals.common_minutes_short, remainingMinutes, remainingMinutes),
            )
        }
    }
}
