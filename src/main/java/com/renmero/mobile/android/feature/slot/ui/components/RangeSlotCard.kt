/*
 * Shows a range slot as an action card and builds sample RangeSlotUI values. The card shows the
 * model's title and description with a fixed icon and button label, and passes the whole model
 * back when the button is tapped.
 */
package com.renmero.mobile.android.feature.slot.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.common.reference.SlotReference
import com.renmero.mobile.android.core.ui.salt.legacy.actioncard.ActionCard
import com.renmero.mobile.android.feature.slot.R
import com.renmero.mobile.android.lib.slot.ui.model.RangeSlotUI

/**
 * The test tag is added after the caller's modifier, so the caller's modifiers apply first. The
 * default click handler does nothing, so the button has no effect unless onSlotClicked is given.
 */
@Composable
@Suppress("MagicNumber")
internal fun RangeSlotCard(
    uiModel: RangeSlotUI,
    modifier: Modifier = Modifier,
    onSlotClicked: (RangeSlotUI) -> Unit = {},
) {
    ActionCard(
        modifier = modifier.testTag("range_slot_card_test_tag"),
        title = uiModel.title,
        iconRes = R.drawable.ic_on_demand_lottie,
        subtitle = uiModel.description,
        buttonLabel = stringResource(id = R.string.on_demand_slot_card_action),
        buttonClickListener = { onSlotClicked(uiModel) },
    )
}

/**
 * Only the slot reference depends on id; the title and description are the same fixed text on
 * every call.
 */
internal fun sampleRangeSlot(id: String) =
    RangeSlotUI(
        title = "1000 EUR",
        description = "Lorem ipsum dolor sit amet, consectetur " +
            "adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua. " +
            "Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex" +
            " ea commodo consequat. Duis aute irure dolor in reprehenderit in voluptate velit " +
            "esse cillum dolore eu fugiat nulla pariatur. Excepteur sint occaecat cupidatat non " +
            "proident, sunt in culpa qui officia deserunt mollit anim id est laborum.",
        slotReference = SlotReference(id),
    )
