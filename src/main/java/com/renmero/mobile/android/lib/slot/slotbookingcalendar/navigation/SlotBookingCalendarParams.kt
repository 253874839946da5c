package com.renmero.mobile.android.lib.slot.slotbookingcalendar.navigation

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import com.renmero.mobile.android.core.common.domain.model.DeliveryAddress
import com.renmero.mobile.android.core.common.navigation.Navigator

/**
 * Carries the launcher the calendar screen is started through; sourceKey may be null, and the
 * launcher's input type is left open.
 */
class SlotBookingCalendarParams(
    val activity: Activity,
    val address: DeliveryAddress,
    val sourceKey: String?,
    val resultLauncher: ActivityResultLauncher<*>
) : Navigator.Params {

    /**
     * Each read returns the SlotBookingCalendarRoute singleton.
     */
    override val route: Navigator.Route
        get() = SlotBookingCalendarRoute
}
