/*
 * Passes the activity, destination id and arguments to MainActivity.startNavigationWithArgs
 * through a plain function type.
 */
package com.renmero.mobile.android.feature.main.ui

import android.app.Activity
import android.os.Bundle

internal class LaunchNavigateIntent : (Activity, Int, Bundle) -> Unit {

    override fun invoke(activity: Activity, destination: Int, args: Bundle) {
        MainActivity.startNavigationWithArgs(activity, destination, args)
    }
}
