/*
 * Member-less singleton route that SlotBookingCalendarParams.route returns.
 */
package com.renmero.mobile.android.lib.slot.slotbookingcalendar.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object SlotBookingCalendarRoute : Navigator.Route
