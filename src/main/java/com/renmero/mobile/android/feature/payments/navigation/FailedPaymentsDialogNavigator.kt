/*
 * Opens the failed-payments dialog destination in the navigation graph, turning generic navigator
 * params into the dialog fragment's generated argument bundle.
 */
package com.renmero.mobile.android.feature.payments.navigation

import com.renmero.mobile.android.common.navigation.navigators.GraphNavigator
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.util.archcomponents.NavControllerProvider
import com.renmero.mobile.android.feature.payments.FailedPaymentsDialogFragmentArgs
import com.renmero.mobile.android.feature.payments.R
import com.renmero.mobile.android.lib.payment.navigation.FailedPaymentsDialogParams

internal class FailedPaymentsDialogNavigator(
	provider: NavControllerProvider,
) : GraphNavigator(provider), Navigator {
	override fun navigate(params: Navigator.Params) {
		// Callers reach this through the generic Navigator interface, so any other Params type
		// fails fast with IllegalArgumentException.
		require(params is FailedPaymentsDialogParams) { "This navigator requires FailedPaymentsDialogParams" }

		navigateToDestination(
			params.fragment,
			R.id.failedPaymentsDialogFragment,
			FailedPaymentsDialogFragmentArgs(
				params.failedPaymentRefs.map { it as OrderReference }.toTypedArray(),
				params.pageViewId,
			).toBundle(),
		)
	}
}
