/*
 * Draws a horizontal segmented selector: a bordered Card holds one Row, and each SwitcherUI item
 * becomes a clickable cell of equal width and fixed height that shows its label. The caller owns
 * the selection. It passes selectedId, and the cell whose id matches gets the grey background. A
 * click only reports the tapped item through onFilterClick, so the highlight moves only when the
 * caller recomposes with a new selectedId. SwitcherPreview delegates to SwitcherPreviewContent.
 */
package com.renmero.mobile.android.core.ui.filterswitcher

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.renmero.mobile.android.core.ui.R
import com.renmero.mobile.android.core.ui.SaltColors
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.utils.rightBorder
import com.renmero.mobile.android.core.ui.utils.SaltTypography

/**
 * Every cell gets this height whatever its label length.
 */
private val FilterHeight = 40.dp

@Composable
fun Switcher(
    items: List<SwitcherUI>,
    modifier: Modifier,
    selectedId: String,
    onFilterClick: (SwitcherUI) -> Unit
) {
    // The Card outline and the dividers between cells share this colour and width, so they look
    // the same.
    val itemBorderColor = SaltTheme.colors.borderUi
    val itemBorderWidth = dimensionResource(R.dimen.filter_item_border_width)

    Card(
        modifier = modifier,
        border = BorderStroke(itemBorderWidth, itemBorderColor)
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
        ) {
            // The index is used only to decide whether a divider follows the cell. An empty list
            // leaves just the bordered card.
            items.forEachIndexed { index, item ->
                val backgroundColor = if (item.id == selectedId) colorResource(
                    id = R.color.salt_background_oc_grey_6
                ) else
                    SaltTheme.colors.backgroundDefault

                Box(
                    modifier = Modifier
                        .height(FilterHeight)
                        .weight(1f)
                        .background(backgroundColor)
                        .clickable { onFilterClick(item) }
                        .then(
                            // The card border already closes the last item
                            if (index < items.lastIndex)
                                Modifier
                                    .rightBorder(
                                        itemBorderWidth,
                                        itemBorderColor
                                    )
                            else
                                Modifier
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // A single line with ellipsis truncates long labels instead of growing past
                    // FilterHeight.
                    Text(
                        text = item.label,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        style = SaltTypography.subtitle
                    )
                }
            }
        }
    }
}

@Preview("SwitcherPreview", "Switcher preview")
@Composable
internal fun SwitcherPreview() = SwitcherPreviewContent()
