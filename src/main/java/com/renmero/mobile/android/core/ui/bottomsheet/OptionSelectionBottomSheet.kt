/*
 * Shows a modal bottom sheet that holds a scrolling list of radio-style option rows, then a
 * confirm button and a cancel button. The chosen index lives in local Compose state that starts
 * from selectedIndex. Tapping a row only changes that state, and the caller receives the index
 * only when confirm is pressed, through onOptionSelected. The close action in the title bar and
 * the cancel button both call onDismiss and report no index. The caller's sheetState alone decides
 * whether the sheet is shown, and the main content is empty, so only the sheet is drawn.
 */
package com.renmero.mobile.android.core.ui.bottomsheet

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.Image
import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.bottomsheet.sheetmodels.OptionSelectionBottomSheetModel
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.salt.button.SaltButton
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonSize
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.core.ui.salt.legacy.bottomSheetTitle
import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 * The picture slot has a fixed size that both the resource branch and the URL branch use, so the
 * text column starts at the same offset in every row.
 */
private val ImageWidth = 28.dp
private val ImageHeight = 30.dp
/**
 * Both radio drawables are drawn at this size, so swapping checked and unchecked does not shift
 * the row.
 */
private val RadioSize = 24.dp

private val sampleOptions = listOf(
    OptionSelectionBottomSheetModel("", null, "Name", "1$ - 2$", ""),
    OptionSelectionBottomSheetModel("", null, "Name", "1$ - 2$", ""),
    OptionSelectionBottomSheetModel("", null, "Name", "1$ - 2$", ""),
    OptionSelectionBottomSheetModel("", null, "Name", "1$ - 2$", ""),
    OptionSelectionBottomSheetModel("", null, "Name", "1$ - 2$", ""),
)

/**
 * Positions in options are the indices stored and reported. A negative selectedIndex means nothing
 * is chosen, and the confirm button stays disabled until a row is tapped.
 */
@Composable
fun OptionSelectionBottomSheet(
    options: List<OptionSelectionBottomSheetModel>,
    sheetState: ModalBottomSheetState,
    onDismiss: () -> Unit,
    onOptionSelected: (Int) -> Unit,
    title: String,
    confirmButtonTitle: String,
    selectedIndex: Int,
) {
    // The sheet background reads SaltTheme.colors, so the layout is built inside SaltTheme.
    SaltTheme {
        // The selection starts over whenever the initial index or the sheet state changes
        val selectedIndexState = remember(selectedIndex, sheetState.currentValue) {
            // Suppose the caller passes 2 and the user taps row 4, so the state holds 4. If the
            // sheet is hidden and shown again, currentValue changes, the remember key differs, and
            // the state goes back to 2. The unconfirmed tap is lost.
            mutableIntStateOf(selectedIndex)
        }

        ModalBottomSheetLayout(
            sheetContent = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(SaltTheme.colors.background),
                    verticalArrangement = Arrangement.Top,
                ) {
                    // The close action in the title bar calls onDismiss, exactly as the cancel
                    // button does, and sends no selection.
                    bottomSheetTitle(
                        text = title,
                        onClose = onDismiss,
                        backgroundColor = Color.Transparent,
                    )
                    // The option rows and both buttons sit in one LazyColumn, so the buttons
                    // scroll with a long list instead of staying pinned at the bottom.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(Spacing.spacing6),
                        verticalArrangement = Arrangement.spacedBy(Spacing.spacing5),
                    ) {
                        // The index is the row's position in options, and that value is written
                        // into the state and later passed to onOptionSelected.
                        itemsIndexed(options) { index, model ->
                            val handler = remember(selectedIndexState, index) {
                                {
                                    // The handler is remembered per state object and index, so
                                    // recompositions reuse the same lambda. Writing the shared
                                    // state recomposes every row that reads it, so only one row
                                    // shows as checked.
                                    selectedIndexState.intValue = index
                                }
                            }
                            SaltBox(onClick = handler) {
                                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
                                    Image(
                                        painter = painterResource(
                                            if (index == selectedIndexState.intValue) {
                                                R.drawable.ic_salt_selection_circle_checked
                                            } else {
                                                R.drawable.ic_salt_selection_circle_unchecked
                                            },
                                        ),
                                        contentDescription = "Radio Button",
                                        modifier = Modifier.size(RadioSize),
                                    )

                                    // imageRes takes priority, and imageUrl is used only when
                                    // imageRes is null.
                                    if (model.imageRes != null) {
                                        Image(
                                            painter = painterResource(id = model.imageRes),
                                            contentDescription = "Image",
                                            modifier = Modifier
                                                .padding(
                                                    start = Spacing.spacing5,
                                                    top = Spacing.spacing1,
                                                    end = Spacing.spacing6,
                                                    bottom = Spacing.spacing1,
                                                )
                                                .width(ImageWidth)
                                                .height(ImageHeight),
                                        )
                                    } else {
                                        // This call passes a model argument, so it resolves to the
                                        // project's own Image composable rather than the
                                        // foundation Image used above. It gets the same padding
                                        // and size as the resource branch.
                                        Image(
                                            modifier = Modifier
                                                .padding(
                                                    start = Spacing.spacing5,
                                                    top = Spacing.spacing1,
                                                    end = Spacing.spacing6,
                                                    bottom = Spacing.spacing1,
                                                )
                                                .width(ImageWidth)
                                                .height(ImageHeight),
                                            model = model.imageUrl,
                                            contentDescription = "Image",
                                        )
                                    }
                                    // The title and subtitle are stacked in a column beside the
                                    // picture, and both use the same fixed colour resource.
                                    Column {
                                        Text(
                                            text = model.title,
                                            color = colorResource(id = 2131100408),
                                            style = SaltTypography.label,
                                        )
                                        Text(
                                            text = model.subtitle,
                                            modifier = Modifier.padding(
                                                start = Spacing.spacing1,
                                                top = Spacing.spacing2,
                                                end = Spacing.spacing1,
                                                bottom = Spacing.spacing1,
                                            ),
                                            color = colorResource(id = 2131100408),
                                            style = SaltTypography.bodySmallMedium,
                                        )
                                    }
                                }
                            }
                        }

                        // Confirm button
                        item {
                            // The lambda reads intValue when it is clicked, not when it is
                            // remembered. So although the lambda is cached, it reports the most
                            // recently tapped index.
                            val onClick = remember(onOptionSelected, selectedIndexState) {
                                return@remember {
                                    onOptionSelected(selectedIndexState.intValue)
                                }
                            }

                            SaltButton(
                                modifier = Modifier.fillMaxWidth(),
                                text = confirmButtonTitle,
                                type = SaltButtonType.Primary,
                                size = SaltButtonSize.M,
                                isDisabled = selectedIndexState.intValue < 0,
                                onClick = onClick,
                            )
                        }

                        // Cancel button
                        item {
                            // Cancel only calls onDismiss and does not reset the local selection
                            // itself. A reset happens only through the remember keys, when the
                            // sheet's state or selectedIndex changes.
                            SaltButton(
                                modifier = Modifier.fillMaxWidth(),
                                text = stringResource(R.string.cancel),
                                type = SaltButtonType.Secondary,
                                size = SaltButtonSize.M,
                                onClick = onDismiss,
                            )
                        }
                    }
                }
            },
            sheetState = sheetState,
            content = {},
        )
    }
}
