/*
 * Defines two ready-made composable lambdas that each draw NavigationBarProfileMenuItem with fixed
 * data, no icon and a click handler that does nothing.
 */
package com.renmero.mobile.android.feature.shopinshop.ui.menu

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.common.domain.model.shopinshop.NavigationBarItem

/**
 * Wraps a single PROFILE item in the outer item's list argument, so the item drawn has one child.
 */
internal val profileMenuFirstLambda: @Composable () -> Unit = {
    NavigationBarProfileMenuItem(
        navigationItem = NavigationBarItem(
            listOf(
                NavigationBarItem(null, "PROFILE"),
            ),
            "",
        ),
        icon = null,
        onClick = {}
    )
}

/**
 * Passes the PROFILE item on its own, with null where the first lambda gives a list.
 */
internal val profileMenuSecondLambda: @Composable () -> Unit = {
    NavigationBarProfileMenuItem(
        navigationItem = NavigationBarItem(
            null,
            "PROFILE",
        ),
        icon = null,
        onClick = {}
    )
}
