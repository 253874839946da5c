/*
 * Shows the summary screen's error state in the IDE preview, passing a fixed title and message and
 * empty lambdas for all nine callbacks, so no interaction in the preview has any effect.
 */
package com.renmero.mobile.android.feature.quickadd.ui.summary

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun errorPreview() {
    QuickAddSummaryContent(
        viewState = SummaryViewState.Error(
            title = "Something went wrong",
            message = "Please try again later",
        ),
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
