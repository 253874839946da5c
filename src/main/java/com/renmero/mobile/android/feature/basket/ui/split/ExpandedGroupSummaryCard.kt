/*
 * Shows an expanded group's summary content as a SummaryColumn inside a box. The class holds the
 * content and the tooltip callback, so callers can run it later as a BoxScope extension, in the
 * same way as the other expanded-group parts here.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import com.renmero.mobile.android.lib.summarywidget.model.SummaryWidgetContent
import com.renmero.mobile.android.lib.summarywidget.widget.compose.SummaryColumn

internal class ExpandedGroupSummaryCard(
    private val summaryWidgetContent: SummaryWidgetContent,
    private val onTooltipClick: (String) -> Unit,
) {
    @Composable
    operator fun BoxScope.invoke() {
        // Savings (tooltip) clicks pass their String straight to onTooltipClick.
        SummaryColumn(
            summaryContent = summaryWidgetContent,
            onSavingsClick = onTooltipClick,
        )
    }
}
