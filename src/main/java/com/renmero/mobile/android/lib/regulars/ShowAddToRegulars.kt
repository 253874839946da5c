/*
 * Declares how to open an add-to-regulars flow from either a fragment or an activity and report
 * its outcome through a callback; both entry points take the same product, analytics data and
 * nullable source entry id.
 */
package com.renmero.mobile.android.lib.regulars

import android.os.Parcelable
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import kotlinx.parcelize.Parcelize
import java.util.UUID

interface ShowAddToRegulars {
    fun showFromFragment(
        fragment: Fragment,
        sourceEntryId: UUID?,
        analyticsProductListData: AnalyticsProductListData,
        product: ProductItem,
        callback: (Result) -> Unit,
    )

    fun showFromActivity(
        activity: AppCompatActivity,
        sourceEntryId: UUID?,
        analyticsProductListData: AnalyticsProductListData,
        product: ProductItem,
        callback: (Result) -> Unit,
    )

    /**
     * Parcelable so an outcome can be placed in an Android Bundle; sealed, so a when over it must
     * cover both Canceled and Created, and only Created carries the product.
     */
    sealed class Result : Parcelable {
        @Parcelize
        data object Canceled : Result()

        @Parcelize
        data class Created(val product: ProductItem) : Result()
    }
}
