/*
 * Renders the two product carousels on the product details screen: similar products and related
 * products. Each function draws nothing when its list is empty. Otherwise it maps every
 * ProductItem to a UI model through the given ProductUiMapper, using the shared configs. It then
 * hands those models to ProductCardsCarousel with the callbacks, an analytics section tag, and
 * orderId as the carousel's uuid.
 */
package com.renmero.mobile.android.feature.productdetails.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.ui.utils.SaltTypography
import com.renmero.mobile.android.feature.productdetails.R
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.ProductUiMapper
import com.renmero.mobile.android.lib.product.ui.composables.ProductCardsCarousel
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.map
import com.renmero.mobile.android.service.analytics.events.AnalyticsProductListImpl
import com.renmero.mobile.android.service.analytics.events.ImpressionScreenName
import com.renmero.mobile.android.service.analytics.events.ImpressionScreenSection
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks
import java.util.UUID

@Composable
internal fun showSimilarProducts(
    productUiMapper: ProductUiMapper,
    similarProducts: List<ProductItem>,
    callbacks: ProductCallbacks?,
    quickAddCallbacks: QuickAddCallbacks?,
    configs: ProductUIConfigs?,
    areExternalPricesShown: Boolean,
    orderId: UUID?,
) {
    // An empty list emits no composable at all, so neither a title nor a blank carousel appears.
    if (similarProducts.isNotEmpty()) {
        // Impressions from this carousel are reported under the product details screen with the
        // SIMILAR section, which keeps them apart from the RELATED carousel below.
        ProductCardsCarousel(
            title = stringResource(id = R.string.product_details_similar_products),
            productUIModels = ArrayList(similarProducts.map {
                // The mapped list is wrapped in a new ArrayList before it is passed on. The
                // mapping is redone on each recomposition because the result is not remembered.
                productUiMapper.map(product = it, uiConfig = configs)
            }),
            callbacks = callbacks,
            quickAddCallbacks = quickAddCallbacks,
            analyticsList = AnalyticsProductListImpl.Sectioned(
                ImpressionScreenName.PRODUCT_DETAILS,
                ImpressionScreenSection.SIMILAR
            ),
            uuid = orderId,
        )
    }
}

/**
 * Same flow as showSimilarProducts, but it is titled with the related-products string and drawn
 * with SaltTypography.bodyLarge as its style.
 */
@Composable
internal fun showRelatedProducts(
    productUiMapper: ProductUiMapper,
    relatedAndFeaturedProducts: List<ProductItem>,
    callbacks: ProductCallbacks?,
    quickAddCallbacks: QuickAddCallbacks?,
    configs: ProductUIConfigs?,
    areExternalPricesShown: Boolean,
    orderId: UUID?,
) {
    if (relatedAndFeaturedProducts.isNotEmpty()) {
        ProductCardsCarousel(
            title = stringResource(id = R.string.basket_related_products),
            productUIModels = ArrayList(relatedAndFeaturedProducts.map {
                productUiMapper.map(product = it, uiConfig = configs)
            }),
            callbacks = callbacks,
            quickAddCallbacks = quickAddCallbacks,
            analyticsList = AnalyticsProductListImpl.Sectioned(
                ImpressionScreenName.PRODUCT_DETAILS,
                ImpressionScreenSection.RELATED
            ),
            uuid = orderId,
            style = SaltTypography.bodyLarge,
        )
    }
}
