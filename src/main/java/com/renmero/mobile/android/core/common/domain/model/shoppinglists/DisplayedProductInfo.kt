/*
 * Holds a product's identifiers and description together with analytics list data, so both can be
 * passed on as one Parcelable.
 */
package com.renmero.mobile.android.core.common.domain.model.shoppinglists

import android.os.Parcelable
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import kotlinx.parcelize.Parcelize

@Parcelize
data class DisplayedProductInfo(
    val productId: String,
    val retailerProductId: RetailerProductReference,
    val description: String,
    val displayInfo: AnalyticsProductListData,
) : Parcelable {

    /**
     * Copies only productId, retailerProductId and description out of the ProductItem; it takes
     * nothing else from it.
     */
    constructor(productItem: ProductItem, displayInfo: AnalyticsProductListData) : this(
        productItem.productId,
        productItem.retailerProductId,
        productItem.description,
        displayInfo,
    )
}
