/*
 * Shows a full-screen empty or error state built around EmptyOrError. EmptyOrErrorScreen measures
 * the height it is given, derives a window type from it, turns the requested vertical padding into
 * a concrete spacing, and places a width-capped EmptyOrError at the top, centred horizontally.
 * DefaultEmptyOrErrorScreen fills in the saved-lists title, description, icon, colour and action
 * label. It also replaces the screen's accessibility semantics with one merged node.
 */
package com.renmero.mobile.android.core.ui.salt.legacy.emptystate

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.onClick
import com.renmero.mobile.android.core.common.ui.WindowType
import com.renmero.mobile.android.core.common.ui.WindowTypeProvider
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.emptystate.model.EmptyOrErrorScreenVerticalPadding
import kotlin.math.roundToInt

@Suppress("LongMethod", "LongParameterList", "ComposeModifierMissing")
@Composable
fun EmptyOrErrorScreen(
    modifier: Modifier = Modifier,
    title: String,
    @DrawableRes icon: Int? = null,
    color: Color = LocalContentColor.current.copy(alpha = LocalContentAlpha.current),
    verticalPadding: EmptyOrErrorScreenVerticalPadding = EmptyOrErrorScreenVerticalPadding.DEFAULT,
    description: String? = null,
    actionLabel: String? = null,
    secondaryLabel: String? = null,
    onAction: () -> Unit = {},
    onSecondaryAction: () -> Unit = {},
):
    Unit =
    BoxWithConstraints {
        // The window type comes from the measured height only, in dp rounded to the nearest whole
        // number, so 612.6 dp is passed as 613.
        val windowType = WindowTypeProvider.fromHeightDp(maxHeight.value.roundToInt())
        val verticalPaddingDp = when (verticalPadding) {
            // SMALL is the only option whose padding depends on the window type: COMPACT heights
            // get spacing5 and all others get spacing4.
            EmptyOrErrorScreenVerticalPadding.SMALL -> if (windowType == WindowType.COMPACT) {
                Spacing.spacing5
            } else {
                Spacing.spacing4
            }
            EmptyOrErrorScreenVerticalPadding.DEFAULT -> Spacing.spacing5
            EmptyOrErrorScreenVerticalPadding.NONE -> Spacing.none
            EmptyOrErrorScreenVerticalPadding.LARGE -> Spacing.spacing4
            EmptyOrErrorScreenVerticalPadding.SPACE_2 -> Spacing.spacing1
            EmptyOrErrorScreenVerticalPadding.SPACE_4 -> Spacing.spacing2
            EmptyOrErrorScreenVerticalPadding.SPACE_16 -> Spacing.spacing5
        }

        // The caller's modifier is applied to this Column, not to the outer BoxWithConstraints, so
        // the incoming constraints are measured before the caller's modifiers act.
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(horizontal = Spacing.spacing5, vertical = verticalPaddingDp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The content is capped at the resource's maximum width and otherwise fills the padded
            // column. The primary button is always enabled, and its click is handled by onAction.
            EmptyOrError(
                title = title,
                modifier = Modifier
                    .widthIn(max = dimensionResource(R.dimen.empty_state_container_max_width))
                    .fillMaxSize()
                    .padding(Spacing.spacing2),
                primaryText = actionLabel,
                description = description,
                iconRes = icon,
                color = color,
                onPrimaryClick = onAction,
                primaryEnabled = true,
                secondaryText = secondaryLabel,
                onSecondaryClick = onSecondaryAction,
            )
        }
    }

@Composable
fun DefaultEmptyOrErrorScreen(
    modifier: Modifier = Modifier,
    description: String = stringResource(id = R.string.empty_saved_lists_message),
    onAction: () -> Unit,
) {
    val title = stringResource(id = R.string.empty_saved_lists_title)
    val actionLabel = stringResource(id = R.string.empty_saved_lists_action)
    // clearAndSetSemantics discards the children's semantics, so accessibility services see a
    // single node that reads the title, then the description, and offers one click action under
    // the action label.
    EmptyOrErrorScreen(
        modifier = modifier.clearAndSetSemantics {
            contentDescription = "$title, $description"
            onClick(label = actionLabel) {
                // Returning true reports the accessibility click as handled after onAction runs.
                onAction()
                true
            }
        },
        title = title,
        icon = R.drawable.ic_shopping_cart,
        color = colorResource(id = R.color.grey_60),
        description = description,
        actionLabel = actionLabel,
        onAction = onAction,
    )
}
