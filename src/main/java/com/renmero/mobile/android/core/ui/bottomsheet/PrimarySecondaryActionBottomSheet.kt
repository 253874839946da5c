/*
 * Shows a modal bottom sheet with a title, a close button, a description and one or two action
 * buttons. No button runs its callback directly. Each button sets a remembered flag and then hides
 * the sheet, and one LaunchedEffect decides which callback to run once a hide from the expanded
 * state begins. The primary flag wins over the secondary flag. A dismissal with neither flag set,
 * such as the close button or a swipe, runs the fallback.
 */
package com.renmero.mobile.android.core.ui.bottomsheet

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource

import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.utils.SaltTypography

import kotlinx.coroutines.launch

/**
 * The default state starts Expanded, so the sheet opens as soon as it is composed. A null
 * secondaryActionLabel removes the secondary button. A null secondaryAction or fallbackAction
 * means that path runs nothing.
 */
@Composable
public fun PrimarySecondaryActionBottomSheet(
    sheetState: ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Expanded),
    title: String,
    description: String,
    primaryActionLabel: String,
    primaryActionCallback: () -> Unit,
    secondaryActionLabel: String?,
    secondaryAction: (() -> Unit)? = null,
    fallbackAction: (() -> Unit)? = null,
) {
    // This scope belongs to the composition and launches the suspending hide calls from the click
    // handlers, which cannot suspend themselves.
    val coroutineScope = rememberCoroutineScope()
    // Remembered across recompositions, and also a key of the effect below, so raising it
    // relaunches that effect. It is never set back to false here.
    val primaryActionClicked = remember {
        mutableStateOf(false)
    }
    val secondaryActionClicked = remember {
        mutableStateOf(false)
    }
    // The effect relaunches when the target value or either flag changes. Clicking primary first
    // relaunches it with the flag set while the target is still Expanded, so nothing runs. When
    // hide() moves the target to Hidden, it relaunches again and the callback fires.
    LaunchedEffect(key1 = sheetState.targetValue, key2 = primaryActionClicked.value, key3 = secondaryActionClicked.value) {
        // This matches only a transition that has started from Expanded toward Hidden. A dismissal
        // from any other current value, such as half-expanded, runs no callback.
        if (sheetState.currentValue == ModalBottomSheetValue.Expanded && sheetState.targetValue == ModalBottomSheetValue.Hidden) {
            if (primaryActionClicked.value) {
                primaryActionCallback()
            } else if (secondaryActionClicked.value) {
                secondaryAction?.invoke()
            } else {
                // This branch runs for the close button (hideSheet sets no flag) and for any
                // dismissal not started by a button.
                fallbackAction?.invoke()
            }
        }
    }
    // The content slot is empty, so only the scrim and the sheet are drawn.
    ModalBottomSheetLayout(
        sheetContent = {
            Column(
                verticalArrangement = Arrangement.Top
            ) {
                /** Header */
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(Spacing.spacing6),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Weight with fill = false lets a long title shrink within the row instead of
                    // pushing the close button out.
                    Text(
                        modifier = Modifier
                            .weight(1f, fill = false),
                        text = title,
                        style = SaltTypography.labelMedium,
                    )
                    // The close button hides the sheet without a flag, so the effect treats it as
                    // a fallback dismissal.
                    CloseButton(onClick = { coroutineScope.launch { hideSheet(sheetState) } })
                }

                /** Text */
                DescriptionText(description = description)

                /** Buttons */
                PrimarySecondaryButtons(
                    primaryActionLabel = primaryActionLabel,
                    primaryAction = { coroutineScope.launch { hideAfterPrimaryClick(sheetState, primaryActionClicked) } },
                    secondaryActionLabel = secondaryActionLabel,
                    secondaryAction = { coroutineScope.launch { hideAfterSecondaryClick(sheetState, secondaryActionClicked) } },
                )
            }
        },
        sheetState = sheetState,
        sheetBackgroundColor = colorResource(id = R.color.bg_card),
        content = {}
    )
}

/**
 * The primary button is always shown. In this sheet the secondary lambda only hides the sheet, so
 * the label alone decides whether the secondary button appears.
 */
@Composable
internal fun PrimarySecondaryButtons(
    primaryActionLabel: String,
    primaryAction: () -> Unit,
    secondaryActionLabel: String?,
    secondaryAction: () -> Unit,
) {
    Column(
        modifier = Modifier.padding(top = Spacing.spacing5)
    ) {
        // Horizontal padding of spacing6 lines this button up with the header and description
        // edges.
        SaltButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = Spacing.spacing6, vertical = Spacing.spacing5),
            text = primaryActionLabel,
            type = SaltButtonType.Primary,
            onClick = primaryAction,
        )
        // The secondary button is only shown when it has a label
        if (secondaryActionLabel != null) {
            // Its larger bottom padding ends the sheet. Without it, the primary button's vertical
            // spacing5 is the last spacing.
            SaltButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = Spacing.spacing6,
                        top = Spacing.spacing5,
                        end = Spacing.spacing6,
                        bottom = Spacing.spacing6
                    ),
                text = secondaryActionLabel,
                type = SaltButtonType.Secondary,
                onClick = secondaryAction,
            )
        }
    }
}

/**
 * The whole sized Box is the touch target, not just the icon drawn inside it.
 */
@Composable
internal fun CloseButton(onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .size(dimensionResource(id = 2131165471))
            .clickable { onClick() }
    ) {
        // The content description comes from a string resource, so screen readers announce the
        // button.
        Icon(
            imageVector = ImageVector.vectorResource(id = 2131230920),
            contentDescription = stringResource(id = 2131952775),
            tint = colorResource(id = 2131100408),
        )
    }
}

/**
 * Fills the width with the same horizontal spacing6 padding as the header and buttons, so the text
 * lines up with them.
 */
@Composable
internal fun DescriptionText(description: String) {
    Text(
        text = description,
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = Spacing.spacing6, vertical = Spacing.spacing5),
        style = SaltTypography.bodyMedium,
    )
}
