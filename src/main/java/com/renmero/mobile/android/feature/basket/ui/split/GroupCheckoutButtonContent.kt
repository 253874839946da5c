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
        GroupCheckoutButton(
            groupIndex = groupIndex,
            groupCount = groupCount,
            isLoading = (group as BasketSplitGroupUI.Regular).isLoading,
            onClick = { onGroupClick(group) },
        )
    }
}
