/*
 * A stateless singleton route that SlotPickerParams returns as its route.
 */
package com.renmero.mobile.android.lib.slot.slotpicking.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object SlotPickerRoute : Navigator.Route
