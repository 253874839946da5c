package com.renmero.mobile.android.feature.deliverychannel.ui

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * The theme the channels' Compose list is drawn in: the app's Material theme.
 */
@Composable
fun PiccniTheme(content: @Composable () -> Unit) {
    MaterialTheme(content = content)
}
