/*
 * Renders a collection header card: a title sits beside an expand/collapse icon, and the
 * description below it starts capped at two lines. The description's layout callback decides
 * whether the icon appears. Tapping the icon flips the expanded flag, and that flag rekeys the
 * line limit, so the description is laid out again. Three remembered states link these steps, and
 * a spring animates each size change of the card and the text.
 */
package com.renmero.mobile.android.feature.recipes.ui.collections

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.spring
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.legacy.box.CardView
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.recipes.domain.model.RecipesCollectionDetails

@Composable
fun RecipesCollectionDetailsHeaderCollapsible(collectionDetailsHeader: RecipesCollectionDetails.Header) {
    CardView {
        // The spring-based animateContentSize here, on the inner column and on the description
        // lets the card grow and shrink smoothly when the line limit changes, instead of jumping
        // to the new height.
        BoxWithConstraints(
            modifier =
                Modifier
                    .animateContentSize(animationSpec = spring())
                    .wrapContentSize(Alignment.Center)
                    .padding(Spacing.spacing6()),
        ) {
            // This is the collapsed line cap: a description that lays out to five lines shows two,
            // with the second ending in an ellipsis, until the user expands it.
            val collapsedMaxLines = 2
            // This starts false, so the first frame never shows the icon. The description's
            // onTextLayout sets it after measuring, and that change recomposes the row.
            val showToggle = remember { mutableStateOf(false) }
            val expanded = remember { mutableStateOf(false) }
            val isExpanded = expanded.value
            // Keyed on the expanded flag, so each toggle discards the old state and builds a fresh
            // one: expanded gives Int.MAX_VALUE, meaning no cap, and collapsed gives 2. The
            // description reads it as its maxLines.
            val maxLines = remember(isExpanded) { mutableIntStateOf(if (expanded.value) Int.MAX_VALUE else collapsedMaxLines) }

            Column(
                modifier = Modifier.wrapContentSize().animateContentSize(animationSpec = spring()),
                verticalArrangement = Arrangement.Top,
            ) {
                Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.Start) {
                    // Weight 1f gives the title all the width the icon leaves, so a long title
                    // wraps instead of pushing the icon out of the row. Heading semantics let
                    // accessibility services jump to it.
                    Text(
                        text = collectionDetailsHeader.header,
                        modifier =
                            Modifier
                                .weight(1f)
                                .wrapContentWidth(Alignment.Start)
                                .focusable()
                                .semantics { heading() }
                                .testTag("recipe-collection-details-description"),
                        style = SaltTypography.display,
                    )
                    // The icon is shown while expanded or while the last description layout reported
                    // overflow; short descriptions never get a toggle.
                    if (showToggle.value) {
                        // The icon and its spoken label both follow the current flag. Tapping
                        // flips expanded, which rekeys maxLines above and lays out the description
                        // again.
                        Icon(
                            imageVector =
                                if (expanded.value) {
                                    ImageVector.vectorResource(id = R.drawable.ui_core_ic_collapse)
                                } else {
                                    ImageVector.vectorResource(id = R.drawable.ui_core_ic_expand)
                                },
                            contentDescription =
                                stringResource(
                                    id =
                                        if (expanded.value) {
                                            R.string.feature_recipes_recipe_action_collapse
                                        } else {
                                            R.string.feature_recipes_recipe_action_expand
                                        },
                                ),
                            tint = Color.Black,
                            modifier =
                                Modifier
                                    .padding(start = Spacing.spacing6())
                                    .wrapContentWidth(Alignment.End)
                                    .clickable { expanded.value = !expanded.value },
                        )
                    }
                }

                // onTextLayout keeps the toggle in step with the text: collapsed with overflow
                // shows it, and collapsed without overflow hides it. Once expanded, the text no
                // longer overflows, so only the expanded term keeps the icon available for
                // collapsing.
                Text(
                    text = collectionDetailsHeader.description,
                    modifier =
                        Modifier
                            .animateContentSize(animationSpec = spring())
                            .padding(top = Spacing.spacing5())
                            .focusable(),
                    style = SaltTypography.subtitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = maxLines.intValue,
                    onTextLayout = { textLayoutResult ->
                        showToggle.value = expanded.value || textLayoutResult.hasVisualOverflow
                    },
                )
            }
        }
    }
}
