/*
 * Holds the host activity and a required result launcher for the CNC locations map, always routed
 * to CNCLocationsMapRoute. Its empty companion lets extensions be declared on the type.
 */
package com.renmero.mobile.android.lib.address.navigation

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity

import com.renmero.mobile.android.core.common.navigation.Navigator

public class CNCLocationsMapParams(
    public val activity: AppCompatActivity,
    public val resultLauncher: ActivityResultLauncher<Intent>,
) : Navigator.Params {
    override val route: Navigator.Route get() = CNCLocationsMapRoute

    public companion object {}
}
