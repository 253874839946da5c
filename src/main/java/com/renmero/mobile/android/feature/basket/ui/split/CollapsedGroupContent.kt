/*
 * Renders a basket split group in its collapsed state as one lazy-list item: a header card, a card
 * with the group's items and, in some cases, a summary card. The whole column becomes a single
 * accessibility node. That node reads a "collapsed" string and offers a custom action calling
 * onClick with the group, the same callback the header receives. The items card clears its own
 * semantics so its contents are not announced on their own inside that node.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.customActions
import androidx.compose.ui.semantics.semantics

import com.renmero.mobile.android.core.ui.utils.DynamicCardConfig
import com.renmero.mobile.android.core.ui.utils.card
import com.renmero.mobile.android.core.ui.utils.topCard
import com.renmero.mobile.android.feature.basket.ui.split.model.BasketSplitGroupUI

internal class CollapsedGroupContent(
    private val onClick: (BasketSplitGroupUI) -> Unit,
    private val group: BasketSplitGroupUI,
    private val dynamicCardConfig: DynamicCardConfig,
    private val showSummaryBottomCard: Boolean,
    private val basketCount: Int,
    private val basketNumber: Int,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        val collapsedContentDescription = stringResource(R.string.common_items_collapsed)
        // mergeDescendants = true folds the children into this node. The custom action lets
        // accessibility services trigger the same toggle as the header, and returns true to report
        // the action as handled.
        val semanticsModifier = Modifier.semantics(mergeDescendants = true) {
            contentDescription = collapsedContentDescription
            customActions = listOf(
                CustomAccessibilityAction(
                    label = collapsedContentDescription,
                    action = {
                        onClick(group)
                        true
                    },
                ),
            )
        }
        Column(
            modifier = semanticsModifier,
            verticalArrangement = Arrangement.Top,
        ) {
            topCard(dynamicCardConfig) {
                CollapsedGroupHeader(
                    group,
                    basketCount,
                    basketNumber,
                    onClick,
                )
            }
            // clearAndSetSemantics with an empty block drops every semantic property of the item
            // list.
            card(dynamicCardConfig, modifier = Modifier.clearAndSetSemantics {}) {
                CollapsedGroupItems(group)
            }
            // The summary card appears only when showSummaryBottomCard is false and the group is
            // Regular. A Regular group with the flag true, or any other group type, shows just the
            // header and items cards.
            if (!showSummaryBottomCard && group is BasketSplitGroupUI.Regular) {
                card(dynamicCardConfig) {
                    CollapsedGroupSummary(group)
                }
            }
        }
    }
}
