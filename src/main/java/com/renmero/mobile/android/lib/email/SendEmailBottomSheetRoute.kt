/*
 * Singleton route key that names the send-email bottom sheet for the navigator.
 */
package com.renmero.mobile.android.lib.email

import com.renmero.mobile.android.core.common.navigation.Navigator

object SendEmailBottomSheetRoute : Navigator.Route
