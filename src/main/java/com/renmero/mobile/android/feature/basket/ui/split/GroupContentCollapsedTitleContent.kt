/*
 * Returns a slot lambda that draws the title row of a collapsed group: its display name, its
 * one-based position among the groups, its item quantity and an expand button.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.feature.basket.ui.split.components.GroupTitle
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitGroupUI

/**
 * Zero-based groupIndex 0 with 3 groups reads as 1 of 3. The expand button is always shown, but a
 * tap is ignored when there is only one group or the group is not Regular, so onTitleClick never
 * fires in those cases.
 */
@Composable
internal fun GroupContentCollapsedTitleContent(
    group: BasketSplitGroupUI,
    groupCount: Int,
    groupIndex: Int,
    onTitleClick: (BasketSplitGroupUI) -> Unit,
): @Composable (BoxScope.() -> Unit) = {
    GroupTitle(
        groupDisplayName = group.groupDisplayName,
        selectedCount = groupIndex + 1,
        totalCount = groupCount,
        itemCount = group.itemsQuantity,
        modifier = Modifier.padding(bottom = Spacing.spacing5()),
        isExpanded = false,
        // Toggling only makes sense for regular groups when there is more than one group
        onToggle = { if (group is BasketSplitGroupUI.Regular && groupCount > 1) onTitleClick(group) },
        showExpandButton = true,
    )
}
