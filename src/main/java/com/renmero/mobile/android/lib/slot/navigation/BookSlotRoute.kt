/*
 * Member-less singleton route that BookSlotParams.route returns.
 */
package com.renmero.mobile.android.lib.slot.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object BookSlotRoute : Navigator.Route
