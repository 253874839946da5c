/*
 * Builds the bottom sheet content for a single Regular group, which shows the group's summary
 * lines and hides the sheet when the header is tapped.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import com.renmero.mobile.android.feature.basket.ui.split.components.SingleCheckoutGroupSummary
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitGroupUI
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * The ColumnScope receiver is the shape that Material bottom sheet content takes. Hiding is
 * launched in scope because hideSheet suspends until the sheet has finished animating.
 */
@OptIn(ExperimentalMaterialApi::class)
internal fun BasketSplitWithSingleCheckoutGroupSheetContent(
    group: BasketSplitGroupUI.Regular,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
): @Composable ColumnScope.() -> Unit = {
    SingleCheckoutGroupSummary(
        summaryLines = group.summaryLines,
        onHeaderClicked = { scope.launch { hideSheet(sheetState) } },
    )
}
