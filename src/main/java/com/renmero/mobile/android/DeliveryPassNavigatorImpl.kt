package com.renmero.mobile.android

import android.content.Context
import android.content.Intent
import com.renmero.mobile.android.core.common.navigation.DeliveryPassNavigator
import com.renmero.mobile.android.feature.subscriptions.ui.DeliveryPassSettingsActivity

/**
 * Implementation of [DeliveryPassNavigator] that starts an activity to display Delivery Pass screen.
 */
class DeliveryPassNavigatorImpl : DeliveryPassNavigator {
  override fun navigateToDeliveryPass(context: Context) {
    // The intent adds no flags, so the screen opens in the caller's task.
    context.startActivity(Intent(context, DeliveryPassSettingsActivity::class.java))
  }
}
