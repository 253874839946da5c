/*
 * Opens ChangeFrequencyFragment as a child of the calling fragment and passes its outcome to
 * onResult. The result comes back through the child fragment manager's fragment-result API under
 * the ChangeFrequencyRequest key, with the parcelable stored under "result".
 */
package com.renmero.mobile.android.feature.regulars.changefrequency.ui

import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.lib.regulars.ShowChangeFrequency
import java.util.UUID
import javax.inject.Inject

internal class ShowChangeFrequencyImpl @Inject constructor() : ShowChangeFrequency {
    override fun showFromFragment(
        from: Fragment,
        pageViewId: UUID?,
        analyticsData: AnalyticsProductListData,
        product: ProductItem,
        onResult: (ShowChangeFrequency.Result) -> Unit,
    ) {
        val fragmentManager = from.childFragmentManager
        val lifecycleOwner = from.viewLifecycleOwner
        // Any earlier listener and any stored result are cleared first, so a stale result from an
        // earlier sheet never reaches the new callback.
        fragmentManager.clearFragmentResultListener("ChangeFrequencyRequest")
        fragmentManager.clearFragmentResult("ChangeFrequencyRequest")
        // Tying the listener to the view lifecycle delivers results only while the view is at
        // least STARTED and removes the listener when the view is destroyed.
        fragmentManager.setFragmentResultListener(
            "ChangeFrequencyRequest",
            lifecycleOwner,
        ) { _, bundle ->
            BundleCompat.getParcelable(bundle, "result", ShowChangeFrequency.Result::class.java)?.let(onResult)
        }
        ChangeFrequencyFragment()
            .apply {
                arguments = bundleOf(
                    "argProduct" to product,
                    "argPageViewId" to pageViewId,
                    "argAnalyticsData" to analyticsData,
                )
            }
            .show(fragmentManager, "ChangeFrequencyFragment")
    }
}
