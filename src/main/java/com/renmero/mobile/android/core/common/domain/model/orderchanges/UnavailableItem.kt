/*
 * Records a product that could not be supplied in full, along with how many units are missing and
 * why, as a Parcelable value.
 */
package com.renmero.mobile.android.core.common.domain.model.orderchanges

import android.os.Parcelable
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import kotlinx.parcelize.Parcelize

@Parcelize
data class UnavailableItem(
    val item: ProductItem,
    val quantityMissing: Int,
    val unavailableReason: UnavailableReason,
) : Parcelable {

    companion object {

        /**
         * Keeps the missing quantity and reason but swaps in a new product, giving the same result
         * as unavailableItem.copy(item = item). JvmStatic lets Java call it as a static method.
         */
        @JvmStatic
        fun copyWithItem(unavailableItem: UnavailableItem, item: ProductItem): UnavailableItem =
            UnavailableItem(
                item = item,
                quantityMissing = unavailableItem.quantityMissing,
                unavailableReason = unavailableItem.unavailableReason,
            )
    }
}
