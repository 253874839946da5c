/*
 * Builds the checkout button for a single Regular group. It shows the group's total price and
 * loading state, opens the summary bottom sheet when asked, and passes the group's checkout data
 * on checkout.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitGroupUI
import com.renmero.mobile.android.feature.basket.ui.split.model.CheckoutUiData
import com.renmero.mobile.android.lib.summarywidget.widget.compose.OrderSummaryButton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * isHighlighted follows targetValue, so it turns on as soon as the sheet starts moving towards
 * Expanded, not only once it settles. Showing is launched in scope because showSheet suspends.
 * Checkout sends the checkoutUiData of the group captured when the lambda was built.
 */
@OptIn(ExperimentalMaterialApi::class)
internal fun BasketSplitWithSingleCheckoutGroupSummaryButton(
    group: BasketSplitGroupUI.Regular,
    sheetState: ModalBottomSheetState,
    scope: CoroutineScope,
    onCheckoutClick: (CheckoutUiData) -> Unit,
): @Composable () -> Unit = {
    OrderSummaryButton(
        modifier = Modifier,
        totalPrice = group.totalPrice,
        isPriceSeparated = false,
        buttonText = stringResource(id = R.string.core_i18n_kt_checkout),
        type = SaltButtonType.Action,
        isHighlighted = sheetState.targetValue == ModalBottomSheetValue.Expanded,
        onShowClick = { scope.launch { showSheet(sheetState) } },
        isLoading = group.isLoading,
        onButtonClick = { onCheckoutClick(group.checkoutUiData) },
    )
}
