/*
 * Stateless singleton marker identifying the NorvoLix-to-basket destination.
 */
package com.renmero.mobile.android.feature.norvolix.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object NorvoLixToBasketRoute : Navigator.Route
