/*
 * Immutable snapshot of everything a product details screen shows: load and error status, the
 * product, banner and ad states, related product lists, feature switches and the add-to-cart
 * counter. A short secondary constructor builds a state from six values and fills the rest with
 * neutral defaults. Updates go through the data class's copy, which also recomputes the derived
 * load flag.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import com.renmero.mobile.android.core.common.domain.model.communicationsblock.CommunicationsBlockUiModel
import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingPlans
import com.renmero.mobile.android.core.common.domain.model.product.ProductDetails
import com.renmero.mobile.android.core.ui.ComposeCounterState
import com.renmero.mobile.android.feature.productdetails.ui.state.ProductDetailsBannerState
import com.renmero.mobile.android.lib.advertisement.domain.model.AdvertisingBanners
import com.renmero.mobile.android.lib.advertisement.ui.banner.horizontal.HorizontalBannerState
import com.renmero.mobile.android.lib.product.domain.model.LegalBadge
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import java.util.UUID

/**
 * The primary constructor has no defaults, so every field must be given. Callers wanting defaults
 * use the secondary constructor.
 */
data class ProductDetailsViewState(
    val loading: Boolean,
    val error: Throwable?,
    val productDetails: ProductDetails?,
    val certificationLabels: List<Any>,
    val quickAddEnabled: Boolean,
    val productUIConfigs: ProductUIConfigs?,
    val isRegularEnabled: Boolean,
    val adBanners: AdvertisingBanners?,
    val topBannerState: ProductDetailsBannerState?,
    val bottomBannerState: ProductDetailsBannerState?,
    val horizontalBannerStateTop: HorizontalBannerState?,
    val horizontalBannerStateBottom: HorizontalBannerState?,
    val similarProducts: List<Any>,
    val relatedAndFeaturedProducts: List<Any>,
    val isKoreanCountryOfOriginEnabled: Boolean,
    val legalBadge: LegalBadge?,
    val isLargerImagesEnabled: Boolean,
    val communicationsBlockUiModel: CommunicationsBlockUiModel?,
    val financingPlans: FinancingPlans?,
    val isEditingOrder: Boolean,
    val counterState: ComposeCounterState,
    val pageViewId: UUID?,
    val showQuickAdd: Boolean
) {

    /**
     * Fields not listed here are fixed: flags false, nullable states null, lists empty, counter at
     * Add. A call with no arguments resolves to this constructor.
     */
    constructor(
        loading: Boolean = false,
        error: Throwable? = null,
        productDetails: ProductDetails? = null,
        certificationLabels: List<Any> = emptyList(),
        adBanners: AdvertisingBanners? = null,
        communicationsBlockUiModel: CommunicationsBlockUiModel? = null
    ) : this(
        loading = loading,
        error = error,
        productDetails = productDetails,
        certificationLabels = certificationLabels,
        quickAddEnabled = false,
        productUIConfigs = null,
        isRegularEnabled = false,
        adBanners = adBanners,
        topBannerState = null,
        bottomBannerState = null,
        horizontalBannerStateTop = null,
        horizontalBannerStateBottom = null,
        similarProducts = emptyList(),
        relatedAndFeaturedProducts = emptyList(),
        isKoreanCountryOfOriginEnabled = false,
        legalBadge = null,
        isLargerImagesEnabled = false,
        communicationsBlockUiModel = communicationsBlockUiModel,
        financingPlans = null,
        isEditingOrder = false,
        counterState = ComposeCounterState.Add,
        pageViewId = null,
        showQuickAdd = false
    )

    /**
     * Stored once per instance rather than computed per read; copy builds a new instance, so the
     * flag stays in step. Example: loading=false, error=null gives true; loading=true gives false
     * whatever the error.
     */
    val isLoadedWithoutError = !loading && error == null

    companion object {

        /**
         * The positional true binds to loading, so this start state is loading, has no error or
         * product, and isLoadedWithoutError is false.
         */
        val EMPTY = ProductDetailsViewState(true)
    }
}
