/*
 * BraintreeLauncher that does nothing when attached to a fragment or activity, so the onComplete
 * callbacks passed there are never invoked. A payment request throws nothing to the caller. It
 * only records an IllegalStateException carrying BRAINTREE_ACCOUNT_DEACTIVATED through
 * crashlyticsUtil, so callers get no result and the failure appears only among the recorded
 * exceptions.
 */
package com.renmero.mobile.android.service.payment.lib.noop

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.util.CrashlyticsUtil
import com.renmero.mobile.android.service.payment.api.BraintreeLauncher
import javax.inject.Inject

internal class NoOpBraintreeLauncher @Inject constructor(
    private val crashlyticsUtil: CrashlyticsUtil,
) : BraintreeLauncher {

    override fun launchFromFragment(fragment: Fragment, onComplete: (String) -> Unit) = Unit

    override fun launchFromActivity(activity: AppCompatActivity, onComplete: (String) -> Unit) = Unit

    override fun requestPayment(clientToken: String, amount: String) {
        crashlyticsUtil.recordException(IllegalStateException(BRAINTREE_ACCOUNT_DEACTIVATED))
    }

    private companion object {
        private const val BRAINTREE_ACCOUNT_DEACTIVATED = "Braintree is not activated in Android for current vendor"
    }
}
