package app.order.model

import com.renmero.mobile.android.common.domain.model.ProductItem
import com.renmero.mobile.android.common.reference.ImageReference

/**
 * Info to be show in order details screen.
 *
 * @property substitutedQuantity number of replaced products
 * @property missingQuantity number of missing products
 * @property substitutes list of replacing products
 * @property imageIds List of image ids.
 *
 * @see [substitutes]
 */
data class OrderDetailsItem(
    val availableQuantity: Int,
    val substitutedQuantity: Int,
    val missingQuantity: Int,
    val productInfo: ProductItem,
    val substitutes: List<SubstituteItem>,
    val imageIds: List<ImageReference>
) {

    /**
     * quantity defaults to 0 and imageIds to an empty list, so only accepted and productInfo must
     * be supplied.
     */
    data class SubstituteItem(
        val quantity: Int = 0,
        val accepted: Boolean,
        val productInfo: ProductItem,
        val imageIds: List<ImageReference> = emptyList()
    )
}
