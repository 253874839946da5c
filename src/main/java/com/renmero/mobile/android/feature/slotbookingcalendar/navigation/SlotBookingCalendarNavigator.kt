/*
 * Starts the slot booking calendar activity for a result, passing the address and shipping group
 * as intent extras.
 */
package com.renmero.mobile.android.feature.slotbookingcalendar.navigation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.slotbookingcalendar.ui.SlotBookingCalendarActivity
import com.renmero.mobile.android.lib.slot.slotbookingcalendar.navigation.SlotBookingCalendarParams

public class SlotBookingCalendarNavigator : Navigator {
    override fun navigate(params: Navigator.Params) {
        // Only SlotBookingCalendarParams is accepted; any other params type throws
        // IllegalArgumentException.
        when (params) {
            is SlotBookingCalendarParams -> {
                // Generic types are erased at runtime, so this cast is unchecked; a null launcher
                // means no activity is started.
                @Suppress("UNCHECKED_CAST")
                (params.resultLauncher as ActivityResultLauncher<Intent>?)?.let {
                    it.launch(
                        Intent(params.activity, SlotBookingCalendarActivity::class.java).apply {
                            putExtra("extra_address_key", params.address)
                            // The shipping group extra is filled from the params' sourceKey.
                            putExtra("extra_shipping_group_key", params.sourceKey)
                        }
                    )
                }
            }
            else -> throw IllegalArgumentException("This navigator requires SlotBookingCalendarParams")
        }
    }
}
