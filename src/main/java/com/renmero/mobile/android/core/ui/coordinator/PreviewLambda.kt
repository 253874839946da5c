/*
 * Builds one composable that fills CollapsibleTopLayout with the gradient header and the sticky
 * banner-and-list content.
 */
package com.renmero.mobile.android.core.ui.coordinator

import androidx.compose.runtime.Composable

internal object PreviewLambda {
    val instance: @Composable () -> Unit = {
        CollapsibleTopLayout(
            topText = TopTextLambda.instance,
            stickyText = StickyTextLambda.instance
        )
    }
}
