/*
 * Provides lazy-list item content that draws only a fixed 16dp square spacer, leaving a gap
 * wherever it is used.
 */
package com.renmero.mobile.android.core.ui.utils

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

val dynamicCardLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.size(16.dp))
}
