/*
 * A singleton object that serves as the Navigator.Route identity for this dialog.
 */
package com.renmero.mobile.android.lib.home.navigation

import com.renmero.mobile.android.core.common.navigation.Navigator

object DeviceRegistrationFailedDialogRoute : Navigator.Route
