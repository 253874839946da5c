/*
 * Draws the main action SummaryButton for a basket split group, with the group's total price. The
 * button is disabled while the group is loading. Its text depends on how many baskets the split
 * has.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.core.ui.salt.button.enums.SaltButtonType
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitGroupUI
import com.renmero.mobile.android.lib.summarywidget.widget.compose.SummaryButton

internal class GroupSummaryButton(
    private val basketCount: Int,
    private val basketNumber: Int,
    private val group: BasketSplitGroupUI,
    private val showSummaryButton: Boolean,
    private val onClick: (BasketSplitGroupUI) -> Unit,
) {
    @Composable
    operator fun BoxScope.invoke() {
        // Callers must pass a Regular group, because both the price and the loading flag are read
        // through a cast to Regular. isCompact is the inverse of showSummaryButton. A click hands
        // the group to onClick.
        SummaryButton(
            modifier = Modifier.padding(
                top = Spacing.spacing5,
                bottom = Spacing.spacing6,
            ),
            price = (group as BasketSplitGroupUI.Regular).totalPrice,
            isCompact = !showSummaryButton,
            isButtonEnabled = !(group as BasketSplitGroupUI.Regular).isLoading,
            type = SaltButtonType.Action,
            onShowClick = {},
            onButtonClick = { onClick(group) },
            buttonText = if (basketCount > 1) {
                // With several baskets, the text is formatted with basketNumber and then
                // basketCount. For example, basket 2 of 3 fills the string's two arguments with 2
                // and 3.
                stringResource(R.string.basket_split_zone_tooltip, basketNumber, basketCount)
            } else {
                // A single basket uses the argument-free string.
                stringResource(R.string.basket_split_group_tooltip)
            },
        )
    }
}
