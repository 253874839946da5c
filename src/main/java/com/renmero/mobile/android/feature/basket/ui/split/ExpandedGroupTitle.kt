/*
 * Renders the title row of an expanded basket split group. It passes the group's display name, its
 * item quantity and its position among the baskets to GroupTitle. Tapping the toggle calls onClick
 * with the whole group.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier

import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.feature.basket.ui.split.components.GroupTitle
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitGroupUI

internal class ExpandedGroupTitle(
    private val group: BasketSplitGroupUI,
    private val basketCount: Int,
    private val basketNumber: Int,
    private val onClick: (BasketSplitGroupUI) -> Unit,
) {
    @Composable
    operator fun BoxScope.invoke() {
        // isExpanded is fixed to true. selectedCount takes basketNumber and totalCount takes
        // basketCount. The selected count is shown only when basketCount exceeds 1: with 3 baskets
        // it can read as basket 2 of 3, while with 1 basket it is hidden.
        GroupTitle(
            groupDisplayName = group.groupDisplayName,
            selectedCount = basketNumber,
            totalCount = basketCount,
            itemCount = group.itemsQuantity,
            modifier = Modifier.padding(bottom = Spacing.spacing5),
            showSelectedCount = basketCount > 1,
            isExpanded = true,
            onToggle = { onClick(group) },
        )
    }
}
