/*
 * Contract that starts the user-details check flow from an Activity.
 */
package com.renmero.mobile.android.lib.user.navigation

import android.app.Activity

public interface CheckUserDetailsToBookLauncher {
    public fun launch(activity: Activity, params: CheckUserDetailsToBookParams)
}
