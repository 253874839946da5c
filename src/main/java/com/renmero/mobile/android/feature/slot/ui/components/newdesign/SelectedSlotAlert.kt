/*
 * Shows a success-type alert banner with a fixed message, and the caller's modifier controls only
 * where it is placed and how big it is.
 */
package com.renmero.mobile.android.feature.slot.ui.components.newdesign

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.renmero.mobile.android.core.ui.salt.alert.SaltAlertBanner
import com.renmero.mobile.android.core.ui.salt.alert.attributes.SaltAlertBannerType

@Composable
fun SelectedSlotAlert(modifier: Modifier) {
    SaltAlertBanner(
        text = "Slot booked Wed 1 Today until 16:14 PM",
        type = SaltAlertBannerType.Success,
        modifier = modifier,
    )
}
