/*
 * Draws a small "add" button for a product card that calls quickAddButtonClicked when tapped. Its
 * height and width are looked up separately from dimension resources chosen by
 * ProductUIConfigsSize. One interaction source feeds the pressed state into both the colors and
 * the border, so the button changes style while it is held. Screen readers announce a single
 * content description, because the visible label's own semantics are cleared.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.borderStroke
import com.renmero.mobile.android.core.ui.utils.buttonColors
import com.renmero.mobile.android.lib.product.R
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigsSize

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ProductCardQuickAddButton(
    size: ProductUIConfigsSize?,
    quickAddButtonClicked: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // This is read here, in composable scope, because stringResource cannot be called inside the
    // non-composable semantics block below.
    val description = stringResource(R.string.common_component_btnAdd_accessibilityDescription)

    // Providing false turns off Material's minimum touch-target enforcement, so the button keeps
    // the small resource sizes instead of being enlarged to the minimum interactive size.
    CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
        // remember keeps one source across recompositions. Button reports its press events to this
        // source, and collectIsPressedAsState turns them into a state that recomposes this
        // function when a press starts or ends.
        val interactionSource = remember { MutableInteractionSource() }
        val isPressed by interactionSource.collectIsPressedAsState()

        val height = dimensionResource(
            when (size) {
                ProductUIConfigsSize.Small -> R.dimen.component_quickAdd_buttonSmall_height
                ProductUIConfigsSize.Medium -> R.dimen.component_quickAdd_buttonMedium_height
                ProductUIConfigsSize.Large -> R.dimen.component_quickAdd_buttonLarge_height
                // XLarge and Huge have no dimens of their own and reuse the large height and width.
                ProductUIConfigsSize.XLarge, ProductUIConfigsSize.Huge -> R.dimen.component_quickAdd_buttonLarge_height
                // A null size falls back to the medium height, matching the medium width used for
                // null below.
                null -> R.dimen.component_quickAdd_buttonMedium_height
            },
        )
        val width = dimensionResource(
            when (size) {
                // The small button is square: its width is the small height.
                ProductUIConfigsSize.Small -> R.dimen.component_quickAdd_buttonSmall_height
                ProductUIConfigsSize.Medium -> R.dimen.component_quickAdd_buttonMedium_width
                ProductUIConfigsSize.Large -> R.dimen.component_quickAdd_buttonLarge_width
                ProductUIConfigsSize.XLarge, ProductUIConfigsSize.Huge -> R.dimen.component_quickAdd_buttonLarge_width
                null -> R.dimen.component_quickAdd_buttonMedium_width
            },
        )
        // The colors follow the pressed state, while the border always passes isAdded = true and
        // only its hover flag follows the press.
        Button(
            onClick = quickAddButtonClicked,
            modifier = modifier
                .height(height)
                .width(width)
                .semantics { contentDescription = description },
            colors = buttonColors(isAdded = isPressed),
            border = borderStroke(isAdded = true, isHovered = isPressed),
            interactionSource = interactionSource,
            shape = RoundedCornerShape(dimensionResource(R.dimen.shape_cornerRadius_default)),
            elevation = ButtonDefaults.elevation(
                defaultElevation = zeroElevation,
                pressedElevation = zeroElevation,
                disabledElevation = zeroElevation,
            ),
            contentPadding = PaddingValues(
                start = Spacing.spacing1,
                top = Spacing.spacing1,
                end = Spacing.spacing1,
                bottom = Spacing.spacing1,
            ),
            content = {
                Text(
                    stringResource(R.string.common_component_btnAdd),
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier.clearAndSetSemantics {},
                )
            },
        )
    }
}

/**
 * This one value is shared by the default, pressed and disabled elevations, so the button casts no
 * shadow in any state.
 */
private val zeroElevation = 0.dp
