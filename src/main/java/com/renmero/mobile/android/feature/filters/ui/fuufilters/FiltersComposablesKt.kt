/*
 * Draws the rows of a filter list: FilterItem shows one filter as a checkable row, and GroupItem
 * shows one group with its selected count and a chevron. Neither changes any state itself. Each
 * hands the tapped Filter or FilterGroup to its callback, and the caller must pass updated values
 * back for the rows to redraw.
 */
package com.renmero.mobile.android.feature.filters.ui.fuufilters

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.toggleable
import androidx.compose.material.Checkbox
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.LayoutDirection
import com.renmero.mobile.android.core.common.domain.model.Filter
import com.renmero.mobile.android.core.common.domain.model.FilterGroup
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.badge.QuantityBadge
import com.renmero.mobile.android.core.ui.salt.badge.QuantityBadgeVariant
import com.renmero.mobile.android.core.ui.salt.box.SaltBox
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.filters.R

@Composable
internal fun FilterItem(
    modifier: Modifier = Modifier,
    filter: Filter,
    onClick: (Filter) -> Unit
) {
    // The whole row is the toggle, so a tap anywhere on it counts. mergeDescendants makes
    // accessibility read the checkbox and label as one checkbox node. The new boolean from
    // onValueChange is ignored; the filter is passed on unchanged, so the callback decides the new
    // state.
    SaltBox(
        modifier = modifier
            .fillMaxWidth()
            .toggleable(
                value = filter.isSelected,
                role = Role.Checkbox,
                onValueChange = { onClick(filter) }
            )
            .semantics(mergeDescendants = true) { },
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(Spacing.spacing5())
            ) {
                // A null onCheckedChange leaves the Checkbox display-only, so taps reach the row's
                // toggleable and are not handled twice.
                Checkbox(checked = filter.isSelected, onCheckedChange = null)
                Text(text = filter.label, style = SaltTypography.subtitle)
            }
        }
    )
}

@Composable
internal fun GroupItem(
    modifier: Modifier = Modifier,
    group: FilterGroup,
    onClick: (FilterGroup) -> Unit
) {
    SaltBox(
        modifier = modifier,
        onClick = { onClick(group) },
        content = {
            Row(
                verticalAlignment = Alignment.CenterVertically
            ) {
                // weight(1f) lets the label fill the leftover width, which pushes the badge and
                // chevron to the trailing end.
                Text(
                    text = group.label,
                    modifier = Modifier.weight(1f),
                    style = SaltTypography.overline
                )

                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.spacedBy(Spacing.spacing5())
                ) {
                    // The count is recomputed only when the filters list changes by equality; for
                    // example, three filters with two selected give 2.
                    val selectedAmount = remember(group.filters) { group.filters.count { it.isSelected } }
                    // With no selected filters the badge is left out, so a zero count never shows.
                    if (selectedAmount > 0) {
                        QuantityBadge(
                            count = selectedAmount,
                            badgeVariant = QuantityBadgeVariant.Secondary.instance
                        )
                    }
                    // In right-to-left layouts the left chevron is used, so the arrow points
                    // toward the trailing edge in both directions.
                    Icon(
                        painter = painterResource(id = if (LocalLayoutDirection.current == LayoutDirection.Rtl) R.drawable.ic_chevron_left else R.drawable.ic_chevron_right),
                        contentDescription = null
                    )
                }
            }
        }
    )
}
