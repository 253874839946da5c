/*
 * A singleton route key returned by SlotConfirmationToPromotionParams for this navigation.
 */
package com.renmero.mobile.android.lib.promotion.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object SlotConfirmationToPromotionRoute : Navigator.Route
