/*
 * Shows the summary screen in its initial loading state for the IDE preview; that state is passed
 * without any data, so only the nine no-op callbacks accompany it.
 */
package com.renmero.mobile.android.feature.quickadd.ui.summary

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun initialLoadingPreview() {
    QuickAddSummaryContent(
        viewState = SummaryViewState.InitialLoading,
        onBackClick = {},
        onCheckboxToggled = {},
        onCounterChanged = {},
        onAddToOrderClick = {},
        onTryAgainClick = {},
        onDeleteItemClick = {},
        onMoreActionsClick = {},
        onGoToSlotsClick = {},
        onViewAllOrdersClick = {},
    )
}
