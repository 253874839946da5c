/*
 * Returns a slot lambda that shows the checkout button for one basket group, numbered by the
 * group's position among all groups. A tap hands the group back through onGroupClick.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.renmero.mobile.android.feature.basket.ui.split.components.GroupCheckoutButton
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitGroupUI

@Composable
internal fun GroupCheckoutButtonContent(
    group: BasketSplitGroupUI,
    groupIndex: Int,
    groupCount: Int,
    onGroupClick: (BasketSplitGroupUI) -> Unit,
): @Composable (BoxScope.() -> Unit) {
    return {
        // groupIndex is zero-based, so index 0 of 2 shows as 1 of 2. The cast throws for any group
        // that is not Regular, and the button stays disabled while that group is loading.
        GroupCheckoutButton(
            selectedBasketCount = groupIndex + 1,
            basketCount = groupCount,
            enabled = !(group as BasketSplitGroupUI.Regular).isLoading,
            onCheckoutClicked = { onGroupClick(group) },
        )
    }
}
