/*
 * Stores three composable lambdas that call selectedOrder with fixed titles, varying the onClick
 * and isClickable pairing and the title length.
 */
package com.renmero.mobile.android.feature.quickadd.ui.compose

import androidx.compose.runtime.Composable

public val selectedOrderLambda: @Composable () -> Unit = {
    selectedOrder(
        title = "Fri 05 Dec 11:00-12:00 GMT",
        onClick = { },
        isClickable = false
    )
}

/**
 * Passes a null onClick with isClickable true, the reverse of the other two lambdas, which pass an
 * empty handler with isClickable false.
 */
public val selectedOrderEnabledLambda: @Composable () -> Unit = {
    selectedOrder(
        title = "Fri 05 Dec 11:00-12:00 GMT",
        onClick = null,
        isClickable = true
    )
}

/**
 * Uses a title about twice as long as the titles in the other two lambdas.
 */
public val selectedOrderLongTextLambda: @Composable () -> Unit = {
    selectedOrder(
        title = "Fri 05 Dec 11:00-12:00 GMT Fri 05 Dec 11.00-12:00 GMT",
        onClick = { },
        isClickable = false
    )
}
