/*
 * Builds the header row of a bottom sheet. The row holds an optional back arrow, a title area with
 * an optional leading icon, and an always-present close button. The entry composable wraps
 * everything in a helper that remembers one FocusRequester and requests focus after composition.
 * That requester is attached to the title area, so focus lands on the title. A given icon hides
 * the back arrow, and either one adds start padding to the title text.
 */
package com.renmero.mobile.android.core.ui.salt.legacy

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonSize
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 *  Top of the bottom sheet
 *  @param backgroundColor color of bottomSheetTitle
 *
 * [text]              - title of bottomSheetTitle
 * [modifier]          - modifiers for bottomSheetTitle
 * [contentDescription]- description of title
 * [icon]              - BottomSheetTitleIcon (if not set, a back button is shown when onBackClick is set)
 * [maxLines]          - maximum of number lines in title
 * [onBackClick]       - callback for back Button
 * [onClose]           - callback on close Button
 * [backgroundColor]   - background color for bottomSheetTitle
 */
@JvmOverloads
@Composable
fun bottomSheetTitle(
    text: String,
    modifier: Modifier = Modifier,
    contentDescription: String? = null,
    icon: BottomSheetTitleIcon? = null,
    maxLines: Int = 1,
    onBackClick: (() -> Unit)? = null,
    onClose: () -> Unit,
    backgroundColor: Color = colorResource(id = R.color.background_primary),
) {
    // The requester handed to this block must be attached through a focusRequester modifier,
    // because the helper calls requestFocus on it after every composition of this function.
    WithFocusRequester { requester ->
        Row(
            modifier = modifier
                .fillMaxWidth()
                .defaultMinSize(minHeight = bottomSheetMinHeight)
                .background(backgroundColor)
                .padding(vertical = Spacing.spacing6()),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // An icon and the back arrow never appear together. With an icon set, onBackClick is
            // still passed to titleRow, but only to pick the title padding; no back arrow is
            // drawn.
            if (onBackClick != null && icon == null) {
                backButton(onClick = onBackClick)
            }
            // Weight 1f lets the title take all width left between the back arrow and the close
            // button. The focusable modifier gives the requester a focus target to move focus
            // onto.
            titleRow(
                title = text,
                modifier = Modifier
                    .weight(1f)
                    .focusRequester(requester)
                    .focusable(),
                contentDescription = contentDescription,
                icon = icon,
                maxLines = maxLines,
                onBackClick = onBackClick,
            )
            // The close button is drawn in every case, since onClose is a required parameter.
            closeButton(onClick = onClose)
        }
    }
}

/**
 * This is only a minimum: with maxLines above 1, a wrapped title can make the row taller.
 */
private val bottomSheetMinHeight = 64.dp

/**
 * Clickable back arrow.
 *
 * [modifier] - modifier for backButton
 * [onClick] - callback for click.
 */
@Composable
fun backButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The whole box, including the icon's horizontal padding, is the click target.
    Box(modifier = modifier.clickable(onClick = onClick)) {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription = stringResource(R.string.common_back),
            modifier = Modifier.padding(horizontal = Spacing.spacing6()),
        )
    }
}

/**
 *  Main Title
 *
 * [title]             - title of bottomSheetTitle
 * [modifier]          - modifiers for bottomSheetTitle
 * [contentDescription]- description of title
 * [icon]              - optional BottomSheetTitleIcon shown before the title
 * [maxLines]          - max number of lines
 * [onBackClick]       - back callback; when set or when [icon] is set the title gets start padding
 */
@Composable
fun titleRow(
    title: String,
    modifier: Modifier,
    contentDescription: String?,
    icon: BottomSheetTitleIcon?,
    maxLines: Int,
    onBackClick: (() -> Unit)?,
) {
    Row(
        modifier = modifier
            // merge the icon and the title into a single accessibility node
            .semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon gets a null contentDescription, so the merged accessibility node is described
        // by the title text alone.
        icon?.let {
            val contentColor = LocalContentColor.current
            val contentAlpha = LocalContentAlpha.current
            // The tint is cached and recomputed only when the icon, the ambient color or the
            // ambient alpha changes. With a null icon.tint, a black content color and an alpha of
            // 0.74f, the result is black at alpha 0.74f.
            val tint = remember(icon, contentColor, contentAlpha) {
                icon.tint ?: contentColor.copy(contentAlpha)
            }
            Icon(
                painter = painterResource(it.res),
                contentDescription = null,
                modifier = Modifier.padding(
                    start = Spacing.spacing6(),
                    end = Spacing.spacing5(),
                ),
                tint = tint,
            )
        }
        // The inner weight makes the text box fill the row after the icon, so ellipsis is applied
        // at the row's end.
        Box(modifier = Modifier.weight(1f)) {
            Text(
                text = title,
                modifier = Modifier
                    .padding(
                        start = if (icon != null || onBackClick != null) {
                            // For example, with icon = null and onBackClick = null the text starts
                            // flush with the row. A back arrow or an icon adds this small gap.
                            Spacing.spacing1()
                        } else {
                            Spacing.none
                        },
                    )
                    .semantics {
                        // A null contentDescription falls back to the visible title, so screen
                        // readers always get some description.
                        this.contentDescription = contentDescription ?: title
                    },
                overflow = TextOverflow.Ellipsis,
                maxLines = maxLines,
                style = SaltTypography.labelMedium,
            )
        }
    }
}

@Composable
fun closeButton(
    modifier: Modifier = Modifier,
    onClick: () -> Unit,
) {
    // The test tag is fixed, so UI tests can find the close button by it.
    SaltButton(
        type = SaltButtonType.Ghost,
        size = SaltButtonSize.M,
        iconRes = R.drawable.ic_close,
        contentDescription = stringResource(R.string.bottom_sheet_close_button_description),
        onClick = onClick,
        modifier = modifier.testTag("bottom_sheet_title_close_button"),
    )
}

@Composable
private inline fun WithFocusRequester(block: @Composable (FocusRequester) -> Unit) {
    // Remember keeps a single requester across recompositions, so the instance attached to the
    // title is the same one asked for focus.
    val focusRequester: FocusRequester = remember {
        FocusRequester()
    }
    // Deferring the request to SideEffect means it runs after the composition is applied, once the
    // title's focusRequester modifier is in place. Because this helper is inline, the request
    // repeats on every recomposition of the calling scope.
    SideEffect { focusRequester.requestFocus() }
    block(focusRequester)
}
