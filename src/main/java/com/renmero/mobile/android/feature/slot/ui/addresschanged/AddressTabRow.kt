package com.renmero.mobile.android.feature.slot.ui.addresschanged

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import com.renmero.mobile.android.core.ui.salt.tabs.SaltTabs
import com.renmero.mobile.core.basket.domain.model.DeliveryChannelOverview

@Composable
fun addressTabRow(
    deliveryChannelItems: List<DeliveryChannelOverview>,
    overview: DeliveryChannelOverview?,
    onDeliveryChannelSelected: (DeliveryChannelOverview) -> Unit,
) {
    // indexOf compares with equals and gives -1 when overview is null or not in the list. That -1
    // is passed to SaltTabs unchanged. Keyed on both inputs so it is recomputed when either
    // changes.
    val selectedIndex = remember(deliveryChannelItems, overview) {
        deliveryChannelItems.indexOf(overview)
    }

    // Keyed only on the list, so titles are rebuilt when the list changes, not when the selection
    // does.
    val tabNames = remember(deliveryChannelItems) {
        deliveryChannelItems.map { it.title }
    }

    SaltTabs(
        tabs = tabNames,
        selectedIndex = selectedIndex,
        onTabSelected = { index -> onDeliveryChannelSelected(deliveryChannelItems[index]) },
        modifier = Modifier.testTag("address_tab_row_test_tag"),
        showDivider = false,
    )
}
