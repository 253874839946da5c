/*
 * Defines the sealed set of argument bundles for the add-address screen, and the final override
 * ties every variant to AddAddressRoute. Regular carries a name, a candidate id and an optional
 * launcher. WithFlowType carries a FlowType and a required launcher.
 */
package com.renmero.mobile.android.lib.address.navigation

import android.content.Intent

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity

import com.renmero.mobile.android.core.common.navigation.Navigator

public sealed class AddAddressParams : Navigator.Params {
    final override val route: Navigator.Route = AddAddressRoute

    public companion object {}

    public data class Regular(
        public val activity: AppCompatActivity,
        public val name: String,
        public val candidateId: String,
        public val resultLauncher: ActivityResultLauncher<Intent>?,
    ) : AddAddressParams()

    public data class WithFlowType(
        public val activity: AppCompatActivity,
        public val flowType: FlowType,
        public val resultLauncher: ActivityResultLauncher<Intent>,
    ) : AddAddressParams()
}
