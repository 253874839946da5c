/*
 * Singleton marker route; being internal, only this module can reference it directly.
 */
package com.renmero.mobile.android.lib.menucampaigns.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

internal object MenuCampaignRoute : Navigator.Route
