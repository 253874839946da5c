/*
 * Describes navigation from the promotion screen to the quick-add destination. A caller gets an
 * ActionPromotionsToQuickAdd from the companion factory. Navigation then reads its actionId for
 * the target and its arguments Bundle for the product and analytics data.
 */
package com.renmero.mobile.android.feature.promotion.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.NavDirections

import com.renmero.mobile.android.feature.promotion.R
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickAddAnalyticsData
import com.renmero.mobile.android.lib.quickadd.ui.model.QuickAddProductItem

import java.io.Serializable

/**
 * The private constructor stops instances of the outer class, leaving the companion factory as the
 * entry point.
 */
internal class PromotionFragmentDirections private constructor() {
    companion object {
        fun actionPromotionsToQuickAdd(product: QuickAddProductItem, data: QuickAddAnalyticsData) =
            ActionPromotionsToQuickAdd(product = product, data = data)
    }

    data class ActionPromotionsToQuickAdd(val product: QuickAddProductItem, val data: QuickAddAnalyticsData) :
        NavDirections {
        /**
         * Recomputed on each access, returning a new Bundle with the keys product and data. Both
         * values are non-null, and a type implementing neither Parcelable nor Serializable makes
         * the getter throw.
         */
        @Suppress("DEPRECATION")
        override val arguments: Bundle get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(QuickAddProductItem::class.java)) {
                result.putParcelable("product", this.product as Parcelable)
            } else {
                if (Serializable::class.java.isAssignableFrom(QuickAddProductItem::class.java)) {
                    result.putSerializable("product", this.product as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        QuickAddProductItem::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            }
            if (Parcelable::class.java.isAssignableFrom(QuickAddAnalyticsData::class.java)) {
                result.putParcelable("data", this.data as Parcelable)
            } else {
                if (Serializable::class.java.isAssignableFrom(QuickAddAnalyticsData::class.java)) {
                    result.putSerializable("data", this.data as Serializable)
                } else {
                    throw UnsupportedOperationException(
                        QuickAddAnalyticsData::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.",
                    )
                }
            }
            return result
        }

        /**
         * Resource id of the navigation action to the quick-add destination, from this feature's R
         * class.
         */
        override val actionId: Int get() = R.id.action_promotions_to_quickAdd
    }
}
