/*
 * Builds view states for the bulk quick-add summary and confirmation screens from the cart model
 * and the current basket. mapSummary looks for products whose change failed, matches them to
 * basket entries by product id, and uses the result to decide which availability banner to show.
 * mapConfirmation lists the products actually added, with quantities, and formats the order's
 * slot, total price and delivery method. Product titles come from a shared string resource filled
 * with a quantity and a description. Images resolve through ImageUrlProvider at the product-line
 * image width, or become an empty string when none resolves.
 */
package com.renmero.mobile.android.feature.quickadd.ui.summary

import com.renmero.mobile.android.core.common.reference.ImageReference
import android.content.res.Resources
import com.renmero.mobile.android.core.common.datamodel.MoneyPresentationFormatter
import com.renmero.mobile.android.core.ui.productview.ProductViewContent
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.feature.quickadd.R
import com.renmero.mobile.android.feature.quickadd.ui.confirmation.BulkQuickAddConfirmationViewState
import com.renmero.mobile.android.lib.checkout.domain.model.CheckoutResult
import com.renmero.mobile.android.lib.quickadd.ui.model.BulkQuickAddBasketProductDetail
import com.renmero.mobile.android.lib.quickadd.ui.model.BulkQuickAddProductUIDetails
import com.renmero.mobile.android.lib.quickadd.ui.model.BulkQuickCartUIModel
import com.renmero.mobile.android.network.ImageUrlProvider
import com.renmero.mobile.android.network.firstImageUrl

class BulkQuickAddPresentationMapper(
    private val resources: Resources,
    private val moneyFormatter: MoneyPresentationFormatter,
    private val dateTimeFormatter: DateAndTimePresentationFormatter,
    private val imageUrlProvider: ImageUrlProvider,
) {

    /**
     * The unavailable banner and the no-products banner are exclusive: both need at least one
     * failed change, and they differ only by whether the summed update quantity is zero.
     */
    fun mapSummary(
        bulkQuickAddDetails: BulkQuickCartUIModel,
        currentBasket: List<BulkQuickAddBasketProductDetail>,
    ): BulkQuickAddSummaryViewState.Success {
        val bulkQuickAddCarts = bulkQuickAddDetails.bulkQuickAddCartUIDetails
        val unavailableProductItemsWithQuantity = bulkQuickAddCarts.products.unavailableProductViewContents(currentBasket)
        // Example: update quantities 2, 0 and 1 sum to 3. If any product failed, that gives the
        // unavailable banner, not the no-products one.
        val totalProductCount = bulkQuickAddCarts.products.sumOf { it.productUpdateQuantity }

        val shouldShowProductUnavailableBanner: Boolean =
            !unavailableProductItemsWithQuantity.unavailableProductViewContents.isNullOrEmpty() &&
                totalProductCount != 0

        val shouldShowNoProductsAvailableBanner: Boolean =
            !unavailableProductItemsWithQuantity.unavailableProductViewContents.isNullOrEmpty() &&
                totalProductCount == 0

        // The prices-and-availability text depends only on the cart having products, whatever
        // their quantities.
        val shouldShowPricesAndAvailabilityText = bulkQuickAddCarts.products.isNotEmpty()

        val slot = bulkQuickAddDetails.order

        // With no order attached, the slot text is an empty string instead of a formatted range.
        val qualifyingDate = if (slot != null) {
            dateTimeFormatter.formatTimeRange(slot.slotStartTime, slot.slotEndTime)
        } else {
            ""
        }

        // isSingleOrder is true for zero orders as well as one.
        return BulkQuickAddSummaryViewState.Success(
            data = BulkQuickAddSummaryViewData(
                selectedOrderText = qualifyingDate,
                isSingleOrder = bulkQuickAddDetails.ordersNumber <= 1,
                shouldShowProductUnavailableBanner = shouldShowProductUnavailableBanner,
                shouldShowNoProductsAvailableBanner = shouldShowNoProductsAvailableBanner,
                shouldShowPricesAndAvailabilityText = shouldShowPricesAndAvailabilityText,
                unavailableProductItems = unavailableProductItemsWithQuantity.unavailableProductViewContents
                    .filterIsInstance<ProductViewContent>(),
                unavailableProductItemsQuantity = unavailableProductItemsWithQuantity.unavailableProductQuantity,
            ),
        )
    }

    /**
     * Only products with a non-null unsuccessfulChange contribute. Each matching basket entry
     * gives its own view content, so a product appearing twice in the basket is listed twice.
     */
    private fun List<BulkQuickAddProductUIDetails>.unavailableProductViewContents(
        currentBasket: List<BulkQuickAddBasketProductDetail>,
    ): UnavailableProductViewContentsWithQuantity {
        var totalQuantity = 0
        val productViewContentsList = mutableListOf<ProductViewContent>()
        forEach { productQuantity ->
            val unsuccessfulChange = productQuantity.unsuccessfulChange
            if (unsuccessfulChange != null) {
                // Every basket entry of the product whose change failed is listed
                currentBasket.forEach { productInfo ->
                    if (productInfo.productId == productQuantity.productId) {
                        // The title shows the failed change's quantity, while totalQuantity below
                        // adds the basket entry's itemQuantity.
                        val formattedTitle = resources.getString(
                            R.string.product_unavailable_representation_title,
                            unsuccessfulChange.quantity,
                            productInfo.description,
                        )
                        productViewContentsList.add(
                            ProductViewContent(
                                productName = formattedTitle,
                                imageUrl = productInfo.imageIds
                                    .filterIsInstance<ImageReference>()
                                    .firstImageUrl(
                                        imageUrlProvider = imageUrlProvider,
                                        size = resources.getDimensionPixelSize(R.dimen.dimen_product_line_image_width),
                                    ).orEmpty(),
                            ),
                        )
                        // Example: if product A failed and the basket has A entries with
                        // itemQuantity 2 and 1, two contents are added and the total rises by 3.
                        totalQuantity += productInfo.itemQuantity
                    }
                }
            }
        }
        // When nothing failed, this returns an empty list with total 0, and neither banner is
        // shown.
        return UnavailableProductViewContentsWithQuantity(productViewContentsList, totalQuantity)
    }

    /** The cart added to its order: the products it took, the order's slot and its new total. */
    fun mapConfirmation(
        bulkQuickAddDetails: BulkQuickCartUIModel,
        currentBasket: List<BulkQuickAddBasketProductDetail>,
        result: CheckoutResult.Complete,
    ) = BulkQuickAddConfirmationViewState(
        products = mapUnavailableProductContents(currentBasket, bulkQuickAddDetails.bulkQuickAddCartUIDetails.products),
        slotText = dateTimeFormatter.formatTimeRange(bulkQuickAddDetails.order.slotStartTime, bulkQuickAddDetails.order.slotEndTime),
        priceText = moneyFormatter.formatMoney(result.totalPrice.money),
        deliveryMethod = result.deliveryDetails?.deliveryMethod,
    )

    /**
     * Despite its name, this builds the list of added products. It keeps those with a positive
     * update quantity that also appear in the basket.
     */
    fun mapUnavailableProductContents(
        currentBasket: List<BulkQuickAddBasketProductDetail>,
        productDetails: List<BulkQuickAddProductUIDetails>,
    ): List<ProductViewContent> {
        // If the basket holds the same product id twice, associate keeps the last entry's
        // description and images.
        val productInfoDetailsMap = currentBasket.associate { productInfo ->
            productInfo.productId to Pair(productInfo.description, productInfo.imageIds)
        }
        // Products with zero or negative update quantity are dropped first. mapNotNull then drops
        // any product missing from the basket, keeping the input order.
        return productDetails.filter { it.productUpdateQuantity > 0 }
            .mapNotNull { productQuantity ->
                productInfoDetailsMap[productQuantity.productId]?.let {
                    val title = it.first
                    val imageIds = it.second

                    val formattedTitle = resources.getString(
                        R.string.product_unavailable_representation_title,
                        productQuantity.productUpdateQuantity,
                        title,
                    )
                    ProductViewContent(
                        productName = formattedTitle,
                        imageUrl = imageIds
                            .filterIsInstance<ImageReference>()
                            .firstImageUrl(
                                imageUrlProvider = imageUrlProvider,
                                size = resources.getDimensionPixelSize(R.dimen.dimen_product_line_image_width),
                            )
                            .orEmpty(),
                    )
                }
            }
    }
}
