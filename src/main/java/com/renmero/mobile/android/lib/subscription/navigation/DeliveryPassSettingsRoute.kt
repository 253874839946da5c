/*
 * Module-internal singleton with no members, used as a Navigator.Route value.
 */
package com.renmero.mobile.android.lib.subscription.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

internal object DeliveryPassSettingsRoute : Navigator.Route
