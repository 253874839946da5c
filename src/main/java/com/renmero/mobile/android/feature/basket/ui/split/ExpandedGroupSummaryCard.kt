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
        // isSplitSummary is always true here, which marks the column as a split summary; tooltip
        // clicks pass their String straight to onTooltipClick.
        SummaryColumn(
            summaryWidgetContent = summaryWidgetContent,
            isSplitSummary = true,
            onTooltipClick = onTooltipClick,
        )
    }
}
