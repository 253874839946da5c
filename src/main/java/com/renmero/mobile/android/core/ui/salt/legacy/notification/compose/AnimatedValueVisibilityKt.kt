/*
 * Animates a nullable value in and out of a column. A non-null target fades and expands in, and
 * null fades and shrinks out, while the content keeps showing the last non-null value during the
 * exit.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.notification.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue

/**
 * A custom animation to animate a change of value.
 */
@Composable
internal fun ColumnScope.AnimatedValueVisibility(
    targetValue: Any?,
    uniqueKey: String,
    durationMillis: Int,
    content: @Composable AnimatedVisibilityScope.(targetValue: Any?) -> Unit,
) {
    // Keyed on uniqueKey, so a new key resets the remembered value to null.
    var currentValue by remember(uniqueKey) { mutableStateOf<Any?>(null) }

    // Keep the last non-null value so it stays visible while the exit animation runs
    if (targetValue != null && currentValue != targetValue) {
        currentValue = targetValue
    }

    AnimatedVisibility(
        visible = targetValue != null,
        enter = fadeIn(tween(durationMillis)) + expandVertically(tween(durationMillis)),
        exit = fadeOut(tween(durationMillis)) + shrinkVertically(tween(durationMillis)),
    ) {
        // Receives currentValue, not the target: going from "A" to null makes visible false, but
        // content still gets "A" until the exit finishes.
        content(currentValue)
    }
}
