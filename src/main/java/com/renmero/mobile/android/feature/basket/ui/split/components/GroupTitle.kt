/*
 * Renders a group header row: one styled text holding an optional selected-of-total count, the
 * group name and a pluralised item count, then an optional chevron button. The composable keeps no
 * expansion state. It reads isExpanded, and a chevron tap passes the requested new value to
 * onToggle. The chevron only flips when the caller passes an updated isExpanded.
 */
package com.renmero.mobile.android.feature.basket.ui.split.components

import androidx.compose.animation.AnimatedContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.utils.SaltTypography

@Composable
internal fun GroupTitle(
    groupDisplayName: String,
    selectedCount: Int,
    totalCount: Int,
    itemCount: Int,
    modifier: Modifier,
    showSelectedCount: Boolean = true,
    isExpanded: Boolean = false,
    showExpandButton: Boolean = true,
    onToggle: (Boolean) -> Unit = { },
    topPadding: Dp = Spacing.spacing6,
    isProductGroupList: Boolean = false,
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(top = topPadding),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Both styled spans go into a single Text, so the count, name and item count wrap together
        // as one string.
        val buildAnnotatedString = buildAnnotatedString {
            withStyle(SaltTypography.bodyLarge.toSpanStyle()) {
                // For example, selectedCount 2 and totalCount 5 format the
                // accessibility_n_of_total resource, followed by a space and the group name.
                // Without the count, only the name is shown.
                if (showSelectedCount) {
                    append(
                        stringResource(
                            R.string.accessibility_n_of_total,
                            selectedCount,
                            totalCount,
                        ) + " " + groupDisplayName,
                    )
                } else {
                    append(groupDisplayName)
                }
            }
            withStyle(SaltTypography.subtitle.toSpanStyle()) {
                // The spans are joined with nothing between them, so this space keeps the item
                // count apart from the name.
                append(" ")
                // itemCount is both the quantity that picks the plural form and the format
                // argument.
                append(
                    pluralStringResource(
                        com.renmero.mobile.android.pantry.R.plurals.count_items,
                        itemCount,
                        itemCount,
                    ),
                )
            }
        }
        // weight(1f) gives the text all the width the chevron leaves free, which pins the chevron
        // to the row's end.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(end = Spacing.spacing3),
            text = buildAnnotatedString,
        )

        if (showExpandButton) {
            ExpandCollapseButton(onToggle, isExpanded, groupDisplayName, isProductGroupList)
        }
    }
}

@Composable
private fun ExpandCollapseButton(
    onToggle: (Boolean) -> Unit,
    isExpanded: Boolean,
    groupDisplayName: String,
    isProductGroupList: Boolean,
) {
    // This lets the remembered click lambda below call the latest onToggle without being rebuilt
    // when the caller passes a new lambda.
    val currentOnToggle = rememberUpdatedState(onToggle)
    // The content is keyed by its own value `it`, so during the transition the outgoing and
    // incoming icons both exist, each with its own click target.
    AnimatedContent(isExpanded, label = "Arrow animation") {
        // A tap sends the opposite of `it`: a collapsed (false) chevron calls onToggle(true).
        Icon(
            modifier = if (isProductGroupList) {
                // For product group lists, the icon's description and click action are removed
                // from accessibility services.
                Modifier.clearAndSetSemantics { }
            } else {
                Modifier
            }.padding(start = Spacing.spacing6)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = ripple(bounded = false),
                    onClick = remember(currentOnToggle, it) {
                        { currentOnToggle.value(!it) }
                    },
                ),
            imageVector = ImageVector.vectorResource(
                if (it) R.drawable.ic_chevron_up else R.drawable.ic_chevron_down,
            ),
            contentDescription = if (it) {
                // The expanded state formats its description with the group name.
                stringResource(
                    R.string.my_basket_group_title_expand_description,
                    groupDisplayName,
                )
            } else {
                // The collapsed state's description takes no arguments.
                stringResource(R.string.my_basket_group_title_collapse_description)
            },
        )
    }
}
