/*
 * Holds six fixed composable lambdas. Each one renders OrderSummary with hard-coded positional
 * arguments that vary the price text, the second and fourth Boolean arguments and the
 * OrderButtonState. Every call passes null as the fifth argument. The first four pass
 * DialogDismissAction objects built from distinct integers as the last two arguments, and the last
 * two pass empty lambdas instead. No state is shared, and the lambdas can be called in any order.
 */
package com.renmero.mobile.android.feature.quickadd.ui.compose

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.feature.productdetails.productreview.ui.DialogDismissAction

public val orderSummaryPrimaryLambda: @Composable () -> Unit = {
    OrderSummary(
        "112.00€",
        true,
        OrderButtonState.ADD_TO_ORDER,
        false,
        null,
        DialogDismissAction(22),
        DialogDismissAction(23)
    )
}

/**
 * Keeps the primary lambda's button state and second argument but uses 110.00€ and sets the fourth
 * argument to true.
 */
public val orderSummaryUnderpaidLambda: @Composable () -> Unit = {
    OrderSummary(
        "110.00€",
        true,
        OrderButtonState.ADD_TO_ORDER,
        true,
        null,
        DialogDismissAction(24),
        DialogDismissAction(25)
    )
}

public val orderSummaryUnableToAddLambda: @Composable () -> Unit = {
    OrderSummary(
        "110.00€",
        true,
        OrderButtonState.UNABLE_TO_ADD,
        false,
        null,
        DialogDismissAction(26),
        DialogDismissAction(27)
    )
}

public val orderSummaryNoFlagLambda: @Composable () -> Unit = {
    OrderSummary(
        "112.00€",
        false,
        OrderButtonState.ADD_TO_ORDER,
        false,
        null,
        DialogDismissAction(28),
        DialogDismissAction(29)
    )
}

/**
 * Pairs a true fourth argument with a false second argument, and its two trailing empty lambdas do
 * nothing when invoked.
 */
public val orderSummaryFlaggedLambda: @Composable () -> Unit = {
    OrderSummary(
        "110.00€",
        false,
        OrderButtonState.ADD_TO_ORDER,
        true,
        null,
        { },
        { }
    )
}

public val orderSummaryUnableFlaggedLambda: @Composable () -> Unit = {
    OrderSummary(
        "110.00€",
        false,
        OrderButtonState.UNABLE_TO_ADD,
        false,
        null,
        { },
        { }
    )
}
