/*
 * Routes an add-address request to one of four screens, depending on which AddAddressParams
 * variant it receives. navigate checks the params type and then branches on the variant. Regular
 * goes to launchAddAddress, which always opens AddAddressActivity with a name and a candidate id.
 * WithFlowType goes to launchAddAddressInFlow, which picks the screen from the flow type and
 * always launches it through the caller's result launcher.
 */
package com.renmero.mobile.android.feature.address.book.ui.universaladdress.navigation

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.address.book.ui.universaladdress.add.UniversalAddressFormActivity
import com.renmero.mobile.android.feature.address.delivery.ui.add.AddAddressActivity
import com.renmero.mobile.android.feature.address.map.ui.AddAddressMapActivity
import com.renmero.mobile.android.feature.address.search.ui.PostalCodeLookupActivity
import com.renmero.mobile.android.lib.address.navigation.AddAddressParams
import com.renmero.mobile.android.lib.address.navigation.FlowType

internal class AddAddressNavigator : Navigator {

    override fun navigate(params: Navigator.Params) {
        // Any other Params subtype throws IllegalArgumentException. Past this check, params is
        // smart-cast, so the when below only needs the two AddAddressParams variants.
        if (params !is AddAddressParams) {
            throw IllegalArgumentException("This Navigator requires params to be AddAddressParams")
        }
        when (params) {
            is AddAddressParams.Regular -> launchAddAddress(
                activity = params.activity,
                name = params.name,
                candidateId = params.candidateId,
                resultLauncher = params.resultLauncher
            )
            is AddAddressParams.WithFlowType -> launchAddAddressInFlow(
                activity = params.activity,
                flowType = params.flowType,
                resultLauncher = params.resultLauncher
            )
        }
    }

    /**
     * Reordering the FlowType constants changes which screen opens, and any ordinal above 2 throws
     * NoWhenBranchMatchedException. The chosen Intent is always launched on resultLauncher, so its
     * result goes back to whoever registered that launcher.
     */
    private fun launchAddAddressInFlow(
        activity: AppCompatActivity,
        flowType: FlowType,
        resultLauncher: ActivityResultLauncher<Intent>,
    ) {
        // The screen is chosen by the flow type's position in FlowType
        when (flowType.ordinal) {
            // Ordinal 0 opens the universal form and sets "areaLookupId" explicitly to a null
            // String, so no area lookup is passed.
            0 -> Intent(activity, UniversalAddressFormActivity::class.java)
                .putExtra("areaLookupId", null as String?)
            1 -> Intent(activity, PostalCodeLookupActivity::class.java)
            2 -> Intent(activity, AddAddressMapActivity::class.java)
            else -> throw NoWhenBranchMatchedException()
        }.let { resultLauncher.launch(it) }
    }

    /**
     * The result launcher is optional here, unlike in the flow variant.
     */
    private fun launchAddAddress(
        activity: AppCompatActivity,
        name: String,
        candidateId: String,
        resultLauncher: ActivityResultLauncher<Intent>?
    ) {
        // With a launcher, the name and candidate id travel as the "_address_name" and
        // "_candidate_id" extras, and the result returns through that launcher. Without one,
        // AddAddressActivity.start opens the screen from activity instead.
        if (resultLauncher != null) {
            Intent(activity, AddAddressActivity::class.java)
                .putExtra("_address_name", name)
                .putExtra("_candidate_id", candidateId)
                .let { intent ->
                    resultLauncher.launch(intent)
                }
        } else {
            AddAddressActivity.start(activity, name, candidateId)
        }
    }
}
