/*
 * Supplies fixed composable lambdas for the orders v2 UI: two item bodies for lazy lists, two
 * labels drawn inside a row, and two plain labels. Each one reads its text from a string resource
 * and takes a style from SaltTypography. Because they are top-level vals, every caller shares the
 * same lambda instance.
 */
package com.renmero.mobile.android.feature.order.ui.ordersv2

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.foundation.layout.RowScope

import com.renmero.mobile.android.core.ui.LoadingScreen
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 * Fills the full width and adds vertical padding, so the loading indicator sits on its own list
 * row.
 */
val loadingItem: @Composable LazyItemScope.() -> Unit = {
    LoadingScreen(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = Spacing.spacing6)
    )
}

/**
 * The spacer comes first, so the gap appears above the header text rather than below it.
 */
val headerText: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(Spacing.spacing4))
    Text(
        text = stringResource(id = R.string.orders_v2_orders_header),
        modifier = Modifier.padding(horizontal = Spacing.spacing6),
        style = SaltTypography.labelMedium
    )
}

/**
 * Uses the overline style, the same as the next label, so the two row labels match.
 */
val firstButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.tel_orders_history),
        style = SaltTypography.overline
    )
}

val secondButtonLabel: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.tel_orders_current),
        style = SaltTypography.overline
    )
}

val emptyStateLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.orders_v2_empty_state_header),
        style = SaltTypography.labelMedium
    )
}

/**
 * Uses the subtitle style, unlike the other labels here.
 */
val retryButtonLabel: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.tel_orders_retry),
        style = SaltTypography.subtitle
    )
}
