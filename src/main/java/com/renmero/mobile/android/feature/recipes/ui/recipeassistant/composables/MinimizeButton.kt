/*
 * Renders the title bar's close control as a medium ghost SaltButton with a minimize icon and a
 * localized close label, and passes taps straight to onClose.
 */
package com.renmero.mobile.android.feature.recipes.ui.recipeassistant.composables

import com.renmero.mobile.android.core.ui.R as ComposablesR
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource

import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonSize
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType

@Composable
fun MinimizeButton(
    onClose: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The test tag is chained onto the caller's modifier, so UI tests can find the button by this
    // tag whatever else the caller adds.
    SaltButton(
        modifier.testTag("bottom_sheet_title_close_button"),
        text = stringResource(id = ComposablesR.string.renmero_technology_close),
        type = SaltButtonType.Ghost,
        size = SaltButtonSize.M,
        iconRes = R.drawable.icon_minimize,
        onClick = onClose,
    )
}
