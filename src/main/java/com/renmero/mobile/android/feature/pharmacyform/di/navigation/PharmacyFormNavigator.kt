/*
 * Opens the pharmacy form screen. navigate accepts only PharmacyFormParams, throws
 * IllegalArgumentException for any other params, and starts PharmacyActivity for a result from the
 * caller's activity.
 */
package com.renmero.mobile.android.feature.pharmacyform.di.navigation

import android.content.Intent

import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.pharmacyform.ui.PharmacyActivity
import com.renmero.mobile.android.lib.pharmacyform.navigation.PharmacyFormParams

class PharmacyFormNavigator : Navigator {

    override fun navigate(params: Navigator.Params) {
        if (params !is PharmacyFormParams) throw IllegalArgumentException("This navigator requires PharmacyFormParams")

        with(params.fromActivity) {
            // The result comes back to fromActivity under request code 170.
            startActivityForResult(
                Intent(this, PharmacyActivity::class.java),
                170
            )
        }
    }
}
