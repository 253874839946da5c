/*
 * Renders the bulk quick-add success screen in the IDE preview with fixed summary data, an idle
 * refresh state and no-op handlers for add-to-order, try-again and back.
 */
package com.renmero.mobile.android.feature.quickadd.ui.summary

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun bulkSummaryPreview() {
    // allUpdated, anyUpdateFailed and hasUpdateNotInitiated are all true at once, so one frame
    // shows these flags combined.
    bulkQuickAddDetailsSuccessScreen(
        contentData = BulkQuickAddSummaryViewData(
            deliveryWindowLabel = "Sat 12 Aug 12:00—13:00",
            allUpdated = true,
            anyUpdateFailed = true,
            anyUpdateInProgress = false,
            hasUpdateNotInitiated = true,
            products = sampleProducts,
            failedOrUnableToAddCount = 3,
        ),
        isRefreshing = false,
        onAddToOrderClick = {},
        onTryAgainClick = {},
        onBackClick = {},
    )
}
