/*
 * The fragment's arguments are turned into a ChangeFrequencyViewModel through the fragment's
 * injected assisted factory. The product is required, while the page view id and analytics data
 * may be null. On Tiramisu and later, the values are read through ArgumentsCompat. Older releases
 * use the untyped getParcelable and getSerializable calls with safe casts.
 */
package com.renmero.mobile.android.feature.regulars.changefrequency.ui

import android.os.Build
import android.os.Parcelable
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.feature.main.ui.ArgumentsCompat
import java.util.UUID
import javax.inject.Provider

internal class ChangeFrequencyFragmentViewModelProvider(
    private val fragment: ChangeFrequencyFragment
) : Provider<ChangeFrequencyViewModel> {

    override fun get(): ChangeFrequencyViewModel {
        // Null arguments, a missing key or a value of the wrong type all give null here, which
        // ends in the IllegalStateException.
        val product = fragment.arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ArgumentsCompat.getProductItem(it)
            } else {
                // With the safe cast, a Parcelable of another type turns into null instead of
                // raising ClassCastException.
                it.getParcelable<Parcelable>("argProduct") as? ProductItem
            }
        }
            ?: throw IllegalStateException("Missing argument: argProduct")
        // The page view id may be absent, and a null here is passed to the factory unchanged.
        val pageViewId = fragment.arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ArgumentsCompat.getPageViewId(it)
            } else {
                it.getSerializable("argPageViewId") as? UUID
            }
        }
        val analyticsData = fragment.arguments?.let {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                ArgumentsCompat.getAnalyticsData(it)
            } else {
                it.getParcelable<Parcelable>("argAnalyticsData") as? AnalyticsProductListData
            }
        }

        // The factory takes analyticsData before pageViewId, which is the reverse of the order
        // they are read in above.
        return fragment.viewModelFactory.create(product, analyticsData, pageViewId)
    }
}
