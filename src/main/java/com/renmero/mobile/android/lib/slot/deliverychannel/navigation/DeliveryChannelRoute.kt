/*
 * Singleton route key that DeliveryChannelParams reports as its navigation destination.
 */
package com.renmero.mobile.android.lib.slot.deliverychannel.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object DeliveryChannelRoute : Navigator.Route
