/*
 * Builds the pharmacy questionnaire form data from the current basket: it takes a non-empty
 * consent value as the customer id, reads the first basket emission, requires a booked standard
 * slot, and fetches product details for lines that need a medical questionnaire. Each check
 * returns early as Result.Failure, so the order is customer id, basket, slot, product lookup, then
 * questionnaire URLs. Products are fetched on the IO dispatcher and paired with basket lines by
 * position. The result holds the questionnaire base URL and URL, with one item per selected line.
 */
package com.renmero.mobile.android.feature.pharmacyform.domain.usecase

import com.renmero.mobile.android.core.common.domain.model.Slot
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.archcomponents.result.awaitAsResult
import com.renmero.mobile.android.core.util.archcomponents.result.awaitFirstAsResult
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.lib.pharmacyform.domain.model.PharmacyFormData
import com.renmero.mobile.android.lib.pharmacyform.domain.model.PharmacyProductItem
import com.renmero.mobile.android.lib.pharmacyform.domain.usecase.GetPharmacyFormDataUseCase
import com.renmero.mobile.android.lib.product.domain.ProductRepository
import com.renmero.mobile.android.service.userconsent.api.ConsentedPreferencesStore
import com.renmero.mobile.core.basket.data.BasketManager
import kotlinx.coroutines.withContext

internal class GetPharmacyFormDataUseCaseImpl(
    private val basketManager: BasketManager,
    private val productRepository: ProductRepository,
    private val preferences: ConsentedPreferencesStore,
    private val coroutinesDispatchers: AppCoroutinesDispatchers,
) : GetPharmacyFormDataUseCase {

    override suspend fun getPharmacyFormData(): Result<PharmacyFormData, Throwable> {
        // An empty consent value fails the same way as a missing one; otherwise the id is copied
        // into every item.
        val customerId = preferences.consentValue.takeIf { it.isNotEmpty() }
            ?: return Result.Failure(IllegalArgumentException("CustomerId cannot be null!"))

        // Only the first basket emission is used, and a failed emission is returned unchanged as
        // this call's result.
        val basketResult = basketManager.observeBasket().awaitFirstAsResult()
        val basket = when (basketResult) {
            is Result.Failure -> return basketResult
            is Result.Success -> basketResult.data
        }
        val slot = basket.checkout.fulfillment?.slot
            ?: return Result.Failure(IllegalArgumentException("Cannot proceed without booked slot!"))
        // Only Slot.Standard continues; the smart cast gives access to timeWindow, whose start
        // time becomes each item's shipmentDate.
        if (slot !is Slot.Standard) return Result.Failure(
            IllegalArgumentException("PIX-2 OnDemand slots are not supported for pharmacy!"),
        )

        val deliveryDate = slot.timeWindow.startTime

        // withIndex keeps each line's position in the full basket, not in the filtered list: lines
        // [A, B*, C*] with B and C flagged give indexInBasket 1 and 2.
        val selectedProducts = basket.items.withIndex().filter { it.value.medicalQuestionnaireRequired }

        val orderReference = basket.orderId

        // The ids are requested in the same order as selectedProducts, which the positional
        // pairing below depends on.
        val productsResult = withContext(coroutinesDispatchers.ioDispatcher) {
            productRepository.getProductsByIds(selectedProducts.map { it.value.retailerProductId.value }).awaitAsResult()
        }
        val products = when (productsResult) {
            is Result.Failure -> return productsResult
            is Result.Success -> productsResult.data
        }

        // Products are returned in the same order as the requested basket items
        val pharmacyFormProductItems = selectedProducts.mapIndexed { index, selectedProducts ->
            val basketItem = selectedProducts.value
            // Pairing by position assumes one product per selected line, in request order.
            val product = products[index]
            PharmacyProductItem(
                retailerProductId = basketItem.retailerProductId,
                orderReference = orderReference,
                customerId = customerId,
                description = product.description,
                quantity = basketItem.quantity,
                sku = basketItem.retailerProductId.value,
                shipmentDate = deliveryDate,
                productId = product.productId,
                indexInBasket = selectedProducts.index,
                price = product.price.unitCost,
                variant = product.productSize,
                brand = product.brand,
                rating = product.productRatingSummary?.overallRating,
                isOnPromotion = product.promotions.isNotEmpty(),
                isFavorite = product.isFavorite,
                isFeatured = product.isFeatured,
                featuredCampaignId = product.featuredProductCampaign?.promotedCampaign?.id,
                featuredCampaignName = product.featuredProductCampaign?.promotedCampaign?.name,
            )
        }
        // A basket without questionnaire URLs fails here, and the items already built are
        // discarded.
        val pharmacyQuestionnaireUrls = basket.medicalQuestionnaire
            ?: return Result.Failure(
                IllegalArgumentException("MedicalQuestionnaire cannot be null"),
            )
        return Result.Success(
            PharmacyFormData(
                baseUrl = pharmacyQuestionnaireUrls.baseUrl,
                url = pharmacyQuestionnaireUrls.url,
                items = pharmacyFormProductItems,
            ),
        )
    }
}
