/*
 * Opens the add-to-regulars sheet for a product and hands its result back to the caller. Both
 * entry points pass a fragment manager and lifecycle owner to showFragment, which registers a
 * fragment result listener under the request key and then shows AddToRegularsFragment with the
 * product, page view id and analytics data as arguments.
 */
package com.renmero.mobile.android.feature.regulars.addtoregulars.ui

import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LifecycleOwner
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.lib.regulars.ShowAddToRegulars
import java.util.UUID

/**
 * The fragment result request key; the fragment puts the parcelable result under "AddToRegularsResult".
 */
private const val FragmentResultKey = "AddToRegularsRequest"

class ShowAddToRegularsImpl : ShowAddToRegulars {

    companion object {
        fun showFragment(
            fragmentManager: FragmentManager,
            lifecycleOwner: LifecycleOwner,
            pageViewId: UUID?,
            analyticsData: AnalyticsProductListData,
            product: ProductItem,
            onResult: (ShowAddToRegulars.Result) -> Unit,
        ) {
            // Clearing the old listener and any stored result first stops a result left from an
            // earlier showing from reaching this new callback.
            fragmentManager.clearFragmentResultListener(FragmentResultKey)
            fragmentManager.clearFragmentResult(FragmentResultKey)
            // The listener is bound to lifecycleOwner and removed when that owner is destroyed; a
            // bundle without a matching parcelable yields null, so onResult is not called.
            fragmentManager.setFragmentResultListener(FragmentResultKey, lifecycleOwner) { _, bundle ->
                BundleCompat.getParcelable(bundle, "AddToRegularsResult", ShowAddToRegulars.Result::class.java)
                    ?.let(onResult)
            }

            AddToRegularsFragment().apply {
                arguments = bundleOf(
                    "argProduct" to product,
                    "argPageViewId" to pageViewId,
                    "argAnalyticsData" to analyticsData,
                )
            }.show(fragmentManager, "AddToRegularsFragment")
        }
    }

    override fun showFromActivity(
        from: AppCompatActivity,
        pageViewId: UUID?,
        analyticsData: AnalyticsProductListData,
        product: ProductItem,
        onResult: (ShowAddToRegulars.Result) -> Unit,
    ) {
        showFragment(from.supportFragmentManager, from, pageViewId, analyticsData, product, onResult)
    }

    override fun showFromFragment(
        from: Fragment,
        pageViewId: UUID?,
        analyticsData: AnalyticsProductListData,
        product: ProductItem,
        onResult: (ShowAddToRegulars.Result) -> Unit,
    ) {
        // viewLifecycleOwner is only available while the fragment's view exists, so this must be
        // called between onCreateView and onDestroyView.
        showFragment(from.childFragmentManager, from.viewLifecycleOwner, pageViewId, analyticsData, product, onResult)
    }
}
