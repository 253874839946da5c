/*
 * Shows the shared LoadingScreen filling the available width with spacing7 padding on all sides;
 * because padding follows fillMaxWidth, it insets the content inside that full width.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.LoadingScreen
import com.renmero.mobile.android.core.ui.Spacing

internal object LoadingFooter {
    @Composable
    operator fun invoke() {
        LoadingScreen(modifier = Modifier.fillMaxWidth().padding(Spacing.spacing7))
    }
}
