/*
 * Holds a sample render of the clear-basket confirmation dialog and three module-visible text
 * slots, a title and two button labels, each read from string resources so the text follows the
 * device locale.
 */
package com.renmero.mobile.android.feature.basket.ui.split.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.basket.R

@Composable
private fun previewClearBasketDialog() {
    // Both callbacks are empty, so confirming or dismissing the dialog does nothing here.
    ClearBasketConfirmationDialog(
        requestRemoveAllAction = {},
        dismissAction = {}
    )
}

internal val titleText: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.basket_action_confirmation_dialog_title_clear_basket),
        style = SaltTypography.caption
    )
}

/**
 * The RowScope receiver means this lambda can only be invoked inside a row scope, such as a
 * button's content slot.
 */
internal val confirmButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.basket_action_confirmation_dialog_confirm),
        style = SaltTypography.overline
    )
}

internal val dismissButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.remove_regular_items_confirmation_dialog_cancel),
        style = SaltTypography.overline
    )
}
