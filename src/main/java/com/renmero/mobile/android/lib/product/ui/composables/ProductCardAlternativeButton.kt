/*
 * Renders the product card's alternatives button, picking its style and click callback from the
 * alternatives view state of a ProductAlternativeUIModel. ProductCardAlternativeButton builds one
 * shared modifier. It then routes either to SaltButtonContent, which passes type, text, icon and
 * handler straight to SaltButton, or to SecondaryLightButton for the one state that takes no
 * click.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.dimensionResource
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.lib.product.R
import com.renmero.mobile.android.lib.product.domain.model.ControlsContainerStyle
import com.renmero.mobile.android.lib.product.ui.model.ProductAlternativeUIModel
import com.renmero.mobile.android.lib.product.ui.view.AlternativeProductsButton

@Composable
fun ProductCardAlternativeButton(
    uiModel: ProductAlternativeUIModel,
    onActionClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    onTertiaryClick: () -> Unit,
) {
    // The test tag always applies. Only the Default style fills the width; any other style gets
    // the fixed icon-only container width from resources.
    val buttonModifier =
        Modifier
            .testTag("product_card_alternatives_button")
            .then(
                if (uiModel.style == ControlsContainerStyle.Default) {
                    Modifier.fillMaxWidth()
                } else {
                    Modifier.width(dimensionResource(R.dimen.icon_only_control_container_width))
                },
            )
    val text = uiModel.buttonText
    val icon = uiModel.iconId

    // The when covers all four view states. Loading uses the ActionLight type with the action
    // callback. The show and hide states share the SecondaryLight type and differ only in which
    // callback they receive.
    when (uiModel.alternativesViewState) {
        AlternativeProductsButton.ViewState.LOADING -> {
            SaltButtonContent(
                modifier = buttonModifier,
                type = SaltButtonType.ActionLight,
                text = text,
                iconId = icon,
                onClick = onActionClick,
            )
        }

        AlternativeProductsButton.ViewState.SHOW_ALTERNATIVES -> {
            SaltButtonContent(
                modifier = buttonModifier,
                type = SaltButtonType.SecondaryLight,
                text = text,
                iconId = icon,
                onClick = onSecondaryClick,
            )
        }

        AlternativeProductsButton.ViewState.HIDE_ALTERNATIVES -> {
            SaltButtonContent(
                modifier = buttonModifier,
                type = SaltButtonType.SecondaryLight,
                text = text,
                iconId = icon,
                onClick = onTertiaryClick,
            )
        }

        // No click handler or icon here, and the button fills the width whatever the style, unlike
        // the other branches.
        AlternativeProductsButton.ViewState.NO_ALTERNATIVES -> {
            SecondaryLightButton(
                modifier = buttonModifier,
                text = text,
            )
        }
    }
}

/**
 * Passes each argument through to SaltButton unchanged. A null iconId goes through as a null
 * iconRes.
 */
@Composable
fun SaltButtonContent(
    modifier: Modifier,
    type: SaltButtonType,
    text: String,
    iconId: Int?,
    onClick: () -> Unit,
) {
    SaltButton(
        modifier = modifier,
        text = text,
        type = type,
        iconRes = iconId,
        onClick = onClick,
    )
}

/**
 * Passes SaltButton no icon and no click handler, and always uses the SecondaryLight type.
 * fillMaxWidth is appended after whatever modifier the caller passes in.
 */
@Composable
fun SecondaryLightButton(
    modifier: Modifier,
    text: String,
) {
    SaltButton(
        modifier = modifier.fillMaxWidth(),
        text = text,
        type = SaltButtonType.SecondaryLight,
    )
}
