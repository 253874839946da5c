/*
 * Holds a sample render of RemoveNorvoLixDialog and three file-private text slots. The title has
 * its own string, while both button labels reuse the regular-items confirmation dialog strings.
 */
package com.renmero.mobile.android.feature.basket.ui.split.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.basket.R

@Composable
private fun previewRemoveNorvoLixDialog() {
    // onConfirm, onDismiss and onCancel are all no-ops, so none of the dialog's actions has an
    // effect here.
    RemoveNorvoLixDialog(
        onConfirm = {},
        onDismiss = {},
        onCancel = {}
    )
}

private val titleText: @Composable () -> Unit = {
    Text(
        text = stringResource(id = R.string.remove_instant_shop_confirmation_dialog_title),
        style = SaltTypography.caption
    )
}

private val confirmButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.remove_regular_items_confirmation_dialog_confirm),
        style = SaltTypography.overline
    )
}

private val dismissButtonText: @Composable RowScope.() -> Unit = {
    Text(
        text = stringResource(id = R.string.remove_regular_items_confirmation_dialog_cancel),
        style = SaltTypography.overline
    )
}
