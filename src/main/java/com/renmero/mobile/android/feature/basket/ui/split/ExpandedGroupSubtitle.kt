/*
 * Renders an expanded group's subtitle by passing the text and the card config unchanged to
 * groupSubtitle inside a BoxScope.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import com.renmero.mobile.android.core.ui.utils.DynamicCardConfig

internal class ExpandedGroupSubtitle(
    private val subtitle: CharSequence,
    private val dynamicCardConfig: DynamicCardConfig,
) {
    @Composable
    operator fun BoxScope.invoke() {
        groupSubtitle(subtitle, dynamicCardConfig)
    }
}
