package com.renmero.mobile.android.feature.productdetails.ui

import androidx.lifecycle.viewModelScope
import com.renmero.mobile.android.core.common.domain.model.ProductIcon
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.service.analytics.events.performance.PerformanceEvent
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * On success the details replace the current ones and loading and error are cleared. On failure
 * the whole state is replaced.
 */
internal suspend fun ProductDetailsViewModel.loadProduct(productReference: RetailerProductReference) {
    val productDetails = runSuspendCatching {
        getProductDetailsUseCase.getProductDetails(productReference)
    }
    productDetails.getOrNull()?.let { details ->
        val ids = details.item.retailerFinancingPlanIds
        if (ids.isNotEmpty()) {
            // Instalments load in a separate coroutine so they don't hold back the main state
            // update. The fetch is skipped when there are no plan ids.
            viewModelScope.launch { fetchPaymentInstalments(ids, details) }
        }

        // Basket data is merged before publishing so the counter shows the quantity already in the
        // basket.
        val detailsWithBasketData = details.withItem(getBasketItem(details.item))

        mutableViewState.update { viewState ->
            viewState.copy(
                loading = false,
                error = null,
                productDetails = detailsWithBasketData,
                certificationLabels = detailsWithBasketData.item.productIcons
                    .filter { icon -> icon.type == ProductIcon.IconType.CERTIFICATION }
                    .map { icon ->
                        CertificationLabel(
                            url = icon.imageUrl,
                            contentDescription = icon.label
                        )
                    },
                productUIConfigs = viewStateMapper.observerProductUiConfigs.productUIConfigs.value,
                isRegularEnabled = viewStateMapper.isFeatureEnabled.isEnabled(FeatureFlag.REGULARS),
                koreanCountryOfOriginEnabled = viewStateMapper.isFeatureEnabled.isEnabled(FeatureFlag.KOREAN_COUNTRY_OF_ORIGIN),
                legalBadge = viewStateMapper.legalBadgeMapper.findLegalBadge(detailsWithBasketData.item.productIcons),
                bopLargerProductImages = viewStateMapper.isFeatureEnabled.isEnabled(FeatureFlag.BOP_LARGER_PRODUCT_IMAGES),
                hasBasket = viewStateMapper.hasBasket(),
                counterState = viewStateMapper.counterStateMapper.toCounterState(
                    quantity = detailsWithBasketData.item.basketInfo.quantity,
                    product = detailsWithBasketData.item,
                    hasBasket = viewStateMapper.hasBasket()
                ),
                canAddToCart = (viewState.quickAddEnabled) &&
                    viewStateMapper.canAddToCart.canAddToBasket(detailsWithBasketData.item)
            )
        }
        // The view event is reported on the IO dispatcher and is not awaited.
        viewModelScope.launch(dispatchers.io) { reportProductDetailViewEvent(details.item) }
        // Marks the stop of the page load after the details have been published.
        val timeNow = timeProvider.now()
        val event = PerformanceEvent(
            pageViewId = pageViewId,
            timestamp = timeNow,
            type = PerformanceEvent.Type.Load.Bop,
            trigger = PerformanceEvent.Trigger.STOP
        )
        analyticsReportHelper.report(event)
    }
    productDetails.exceptionOrNull()?.let { error ->
        mutableViewState.update {
            // Every field except error takes its default, so earlier details, banners and flags
            // are discarded.
            ProductDetailsViewState(
                error = error
            )
        }
        Timber.d(error)
    }
}
