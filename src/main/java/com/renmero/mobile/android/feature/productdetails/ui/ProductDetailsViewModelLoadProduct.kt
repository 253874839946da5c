/*
 * Loads details for a product reference and publishes them, merged with basket data, in one view
 * state update. That update also derives certification labels, feature flags, counter state and
 * quick-add visibility. After success it starts the instalment fetch when the item lists financing
 * plans and reports the view on the IO dispatcher. It then sends a load-stop performance event. A
 * failure replaces the whole view state with one that carries the error.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.domain.model.ProductIcon
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.service.analytics.events.performance.PerformanceEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

internal suspend fun ProductDetailsViewModel.loadProduct(productReference: RetailerProductReference) {
    val productDetails = runSuspendCatching {
        getProductDetailsUseCase(productReference)
    }
    productDetails.getOrNull()?.let { details ->
        val detailsWithBasketData = details.copy(item = getBasketItem(details.item))

        // showQuickAdd reads the quickAddEnabled already in state, so it is correct whichever of
        // this and loadIsQuickAddEnabled finishes last.
        mutableViewState.update { viewState ->
            viewState.copy(
                loading = false,
                error = null,
                productDetails = detailsWithBasketData,
                certificationLabels = detailsWithBasketData.item.productIcons
                    .filter { icon -> icon.type == ProductIcon.IconType.CERTIFICATION }
                    .map { icon ->
                        CertificationLabel(
                            iconImageUrl = icon.imageUrl,
                            label = icon.text
                        )
                    },
                productUIConfigs = viewStateMapper.observerProductUiConfigs().value,
                isRegularEnabled = viewStateMapper.isFeatureEnabled.isEnabled(FeatureFlag.REGULARS),
                isKoreanCountryOfOriginEnabled = viewStateMapper.isFeatureEnabled.isEnabled(FeatureFlag.KOREAN_COUNTRY_OF_ORIGIN),
                legalBadge = viewStateMapper.legalBadgeMapper.findLegalBadge(detailsWithBasketData.item.productIcons),
                isLargerImagesEnabled = viewStateMapper.isFeatureEnabled.isEnabled(FeatureFlag.BOP_LARGER_PRODUCT_IMAGES),
                isEditingOrder = viewStateMapper.hasBasket(),
                counterState = viewStateMapper.counterStateMapper.toCounterState(
                    quantity = detailsWithBasketData.item.basketInfo.itemQuantity,
                    product = detailsWithBasketData.item,
                    isOrderEdit = viewStateMapper.hasBasket()
                ),
                showQuickAdd = (viewState.quickAddEnabled) &&
                    viewStateMapper.canAddToCart.canAddToBasket(detailsWithBasketData.item)
            )
        }
        // A product that names financing plans has them priced at its price.
        if (details.item.retailerFinancingPlanIds.isNotEmpty()) viewModelScope.launch { fetchPaymentInstalments(details) }
        // The report and any instalment fetch run alongside the code below, and the performance
        // event is sent without waiting for them.
        viewModelScope.launch(dispatchers.ioDispatcher) { reportProductDetailView(details.item) }
        // The timestamp marks the end of the product-details load, taken right after the state was
        // published.
        val timeNow = timeProvider.now()
        val event = PerformanceEvent(
            pageViewId = pageViewId,
            timestamp = timeNow,
            type = PerformanceEvent.Type.Load.Bop,
            trigger = PerformanceEvent.Trigger.STOP
        )
        analyticsManager.sendEvent(event)
    }
    productDetails.exceptionOrNull()?.let { error ->
        mutableViewState.update {
            // This builds a fresh state rather than a copy, so all previously loaded fields fall
            // back to the constructor defaults.
            ProductDetailsViewState(
                error = error
            )
        }
        Timber.d(error)
    }
}
