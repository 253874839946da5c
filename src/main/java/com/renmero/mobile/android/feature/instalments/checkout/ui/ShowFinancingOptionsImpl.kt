/*
 * Shows a FinancingOptionsFragment on the given activity's fragment manager and sends its result
 * to the caller's listener. Before the fragment is shown, any listener and any pending result
 * under the request key are cleared, and then onResult is registered against the activity. Because
 * of this, a result left from an earlier showing is never delivered to the new caller.
 */
package com.renmero.mobile.android.feature.instalments.checkout.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingOption
import androidx.fragment.app.FragmentResultListener as CheckoutSummaryListener
import com.renmero.mobile.android.lib.instalments.ui.ShowFinancingOptions

internal class ShowFinancingOptionsImpl : ShowFinancingOptions {

    companion object {

        private const val FRAGMENT_TAG = "FinancingOptionsFragment"
        private const val FRAGMENT_REQUEST_KEY = "FinancingOptionsRequest"
    }

    override fun show(
        fromActivity: AppCompatActivity,
        financingOptions: List<FinancingOption>,
        selectedFinancingOption: FinancingOption,
        onResult: CheckoutSummaryListener,
    ) {
        val fragmentManager = fromActivity.supportFragmentManager
        fragmentManager.apply {
            // Clearing first leaves a single listener on the key and drops a stored result, which
            // would otherwise be delivered as soon as the new listener is set. The listener is
            // tied to the activity's lifecycle, so it is removed when the activity is destroyed.
            clearFragmentResultListener(FRAGMENT_REQUEST_KEY)
            clearFragmentResult(FRAGMENT_REQUEST_KEY)
            setFragmentResultListener(FRAGMENT_REQUEST_KEY, fromActivity, onResult::onFragmentResult)
        }

        FinancingOptionsFragment()
            .apply {
                // The options are copied into an ArrayList, a list type that bundleOf can store.
                arguments = bundleOf(
                    "argFinancingOptions" to ArrayList(financingOptions),
                    "argSelectedFinancingOption" to selectedFinancingOption,
                )
            }
            .show(fragmentManager, FRAGMENT_TAG)
    }
}
