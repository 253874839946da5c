package basket

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductListData
import com.renmero.mobile.android.core.service.analytics.AddRemoveProductActionType
import com.renmero.mobile.android.core.service.analytics.PageId
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.data.datasource.network.dto.BasketUpdateDto
import com.renmero.mobile.core.basket.domain.model.AddedByFunction
import java.util.UUID
import timber.log.Timber

/**
 * Changes the quantity of [item] in the basket by [newQty] (the step, e.g. -1 or +1) and, once the
 * basket has taken it, reports the add or removal. The basket id is the page view of the change;
 * without one the change is made under a new id. A refused change is shown as the basket's error
 * when [showSnackBar] is on.
 */
fun BasketManager.editBasketQuantity(
    pageId: PageId,
    basketId: UUID?,
    item: ProductItem,
    newQty: Int,
    addedBy: AddedByFunction?,
    analyticsProductListData: AnalyticsProductListData,
    action: AddRemoveProductActionType,
    showSnackBar: Boolean,
) {
    val id = basketId ?: UUID.randomUUID()
    addProductsAsync(id, arrayListOf(BasketUpdateDto(item.retailerProductId, newQty, item.isFeatured)), showSnackBar)
        .subscribe(
            {
                if (addedBy != null) {
                    trackAddRemoveProduct(
                        pageId, id, item, newQty > 0, newQty, addedBy, "", "", analyticsProductListData, action, false
                    )
                }
            },
            { Timber.e(it) }
        )
}
