/*
 * Starts the update-failed-payment activity for a result from the caller's fragment, so the result
 * comes back to that fragment under the given request code.
 */
package com.renmero.mobile.android.feature.payments.navigation

import com.renmero.mobile.android.common.reference.OrderReference
import com.renmero.mobile.android.core.common.navigation.Navigator
import com.renmero.mobile.android.feature.payments.update.UpdateFailedPaymentActivity
import com.renmero.mobile.android.lib.payment.navigation.UpdateFailedPaymentForResultParams

internal class UpdateFailedPaymentNavigator(
	private val updateFailedPaymentActivityLauncher: UpdateFailedPaymentActivityForResultLauncher,
) : Navigator {
	override fun navigate(params: Navigator.Params) {
		require(params is UpdateFailedPaymentForResultParams) { "This navigator requires UpdateFailedPaymentParams" }

		params.fragment.startActivityForResult(
			UpdateFailedPaymentActivity.createIntent(params.fragment.requireContext(), OrderReference(params.orderReference.value)),
			params.requestCode,
		)
	}
}
