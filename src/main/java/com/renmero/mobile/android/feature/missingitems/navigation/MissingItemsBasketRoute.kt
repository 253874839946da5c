/*
 * Route key that selects the navigator for the missing-items basket flow.
 */
package com.renmero.mobile.android.feature.missingitems.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object MissingItemsBasketRoute : Navigator.Route
