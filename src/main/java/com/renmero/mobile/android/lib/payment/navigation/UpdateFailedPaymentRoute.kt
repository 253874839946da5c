/*
 * Singleton route key that identifies the update-failed-payment screen to the Navigator.
 */
package com.renmero.mobile.android.lib.payment.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object UpdateFailedPaymentRoute : Navigator.Route
