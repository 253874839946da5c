/*
 * Singleton route key that identifies the failed-payments dialog to the Navigator.
 */
package com.renmero.mobile.android.lib.payment.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object FailedPaymentsDialogRoute : Navigator.Route
