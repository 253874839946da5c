/*
 * Passes a URL, an isModal flag and the calling activity to the Navigator under
 * DeliveryPassWebRoute.
 */
package com.renmero.mobile.android.lib.address.navigation

import android.app.Activity

import com.renmero.mobile.android.core.common.navigation.Navigator

public class DeliveryPassWebNavigationParams(
    public val context: Activity,
    public val url: String,
    public val isModal: Boolean,
) : Navigator.Params {
    override val route: Navigator.Route get() = DeliveryPassWebRoute
}
