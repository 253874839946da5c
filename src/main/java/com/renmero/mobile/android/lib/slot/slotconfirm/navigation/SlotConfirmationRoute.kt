/*
 * Member-less singleton route that SlotConfirmationParams.route returns.
 */
package com.renmero.mobile.android.lib.slot.slotconfirm.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object SlotConfirmationRoute : Navigator.Route
