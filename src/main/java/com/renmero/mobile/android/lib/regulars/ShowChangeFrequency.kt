/*
 * Declares how a fragment opens a change-frequency flow for one product with analytics data, and
 * receives the outcome through a callback.
 */
package com.renmero.mobile.android.lib.regulars

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Interface for displaying the Change Frequency screen from a fragment.
 */
interface ShowChangeFrequency {
    fun showFromFragment(
        fragment: Fragment,
        sourceEntryId: UUID?,
        analyticsProductListData: AnalyticsProductListData,
        product: ProductItem,
        callback: (Result) -> Unit,
    )

    /**
     * Sealed and Parcelable, so a when over it must cover both Canceled and Confirmed, and only
     * Confirmed carries the product.
     */
    sealed class Result : Parcelable {
        @Parcelize
        data object Canceled : Result()

        @Parcelize
        data class Confirmed(val product: ProductItem) : Result()
    }
}
