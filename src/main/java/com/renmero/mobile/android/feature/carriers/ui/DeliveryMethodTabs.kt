/*
 * Draws a full-width row of equally weighted tabs, one per delivery option, with a divider
 * underneath. A tab is selected when its option id equals selectedId; that one check bolds the
 * title and draws a 2dp underline behind it. Tapping a tab hands its option to onOptionSelected,
 * and a null callback makes taps do nothing. No selection state is kept here, so the caller must
 * pass a new selectedId back for the highlight to move.
 */
package com.renmero.mobile.android.feature.carriers.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Tab
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.divider.SaltDivider
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.carriers.ui.components.model.DeliveryOptionViewState

@Composable
fun DeliveryMethodTabs(
    methods: List<DeliveryOptionViewState>,
    selectedId: String?,
    onOptionSelected: ((DeliveryOptionViewState) -> Unit)?,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .testTag("address_tab_row_test_tag")
                .fillMaxWidth()
                .wrapContentHeight()
                .background(SaltTheme.colors.background)
                .padding(
                    start = Spacing.spacing6,
                    top = Spacing.spacing5,
                    end = Spacing.spacing6
                )
        ) {
            // Each tab gets weight 1f, so the tabs split the padded row width equally; with three
            // options each takes a third, and a long title is cut to one line with an ellipsis.
            methods.forEach { option ->
                Tab(
                    selected = selectedId == option.id,
                    onClick = { onOptionSelected?.invoke(option) },
                    modifier = Modifier.weight(1f)
                ) {
                    // Read during composition and captured by the draw lambda, so drawing only
                    // uses the stored colour value.
                    val indicatorColor = SaltTheme.colors.saltColor05
                    // drawBehind comes before padding, so the underline spans the padded text box
                    // and not just the glyphs.
                    val tabContentModifier = Modifier
                        .drawBehind {
                            if (selectedId == option.id) {
                                val strokeWidth = 2.dp.toPx()
                                // A line is stroked centred on y, so y sits half a stroke above
                                // the bottom; at density 2 the stroke is 4px, and on a 40px-high
                                // box y is 38, so the line covers 36 to 40 and ends flush with the
                                // bottom edge.
                                val y = size.height - strokeWidth / 2
                                drawLine(
                                    color = indicatorColor,
                                    start = Offset(0f, y),
                                    end = Offset(size.width, y),
                                    strokeWidth = strokeWidth,
                                )
                            }
                        }
                        .padding(
                            horizontal = Spacing.spacing6,
                            vertical = Spacing.spacing5
                        )
                        .align(Alignment.CenterHorizontally)
                    Text(
                        text = option.title,
                        style = SaltTypography.caption,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        color = Color.Black,
                        fontWeight = if (selectedId == option.id) FontWeight.Bold else FontWeight.Normal,
                        modifier = tabContentModifier
                    )
                }
            }
        }
        // The divider sits below the tab row and spans the column's width.
        SaltDivider()
    }
}
