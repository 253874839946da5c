/*
 * Singleton route value that BasketParams reports as its navigation target.
 */
package com.renmero.mobile.android.lib.basket.domain.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object BasketRoute : Navigator.Route
