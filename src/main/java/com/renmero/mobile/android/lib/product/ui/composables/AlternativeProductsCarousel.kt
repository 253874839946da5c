/*
 * Draws the alternatives carousel in Compose inside SaltTheme. The header row with the close icon
 * appears only when the product whose alternatives are open is found among the list's products.
 * Tapping the icon sends that product to onProductTapped. Below it, a LazyRow maps each
 * alternative through ProductUiMapper and renders it with ComposableProductCard, and all cards
 * share one remembered callbacks wrapper.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.renmero.mobile.android.core.common.domain.model.analytics.AnalyticsProductList
import com.renmero.mobile.android.core.ui.SaltTheme
import com.renmero.mobile.android.core.ui.Spacing
import com.renmero.mobile.android.lib.product.R
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigs
import com.renmero.mobile.android.lib.product.ui.ProductUiMapper
import com.renmero.mobile.android.lib.product.ui.epoxy.AlternativeProductCallbacks
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.model.AlternativesViewState
import com.renmero.mobile.android.lib.product.ui.model.ProductItemWithId
import com.renmero.mobile.core.basket.domain.model.QuickAddCallbacks
import java.util.UUID

/**
 * Share of the row each alternative card takes, so that the next card shows at the edge.
 */
private const val ALTERNATIVE_CARD_WIDTH_FRACTION = 0.8f

/**
 * Composable form of the alternatives carousel: a close header and a horizontal row with one card
 * per alternative of alternativesViewState. productsWithIds are the products of the list; the one
 * whose alternatives are open is found among them, and the header close toggles its alternatives
 * with the unwrapped callbacks, as the epoxy carousel does. The cards use the callbacks wrapped in
 * AlternativeProductCallbacks, like the cards of the epoxy carousel.
 */
@Suppress("ktlint:standard:function-naming", "LongParameterList")
@Composable
fun alternativeProductsCarousel(
    productsWithIds: List<ProductItemWithId>,
    alternativesViewState: AlternativesViewState,
    productUiMapper: ProductUiMapper,
    callbacks: ProductCallbacks?,
    quickAddCallbacks: QuickAddCallbacks?,
    configs: ProductUIConfigs?,
    isEnabled: Boolean,
    analyticsProductList: AnalyticsProductList?,
    uuid: UUID?,
) = SaltTheme {
    // find returns the first product whose id equals the open one, or null if the list no longer
    // contains it. In that case the header is left out, but the alternative cards still show.
    val mainProduct = productsWithIds.find { it.productId == alternativesViewState.productId }
    // remember, keyed on callbacks, keeps one wrapper across recompositions and builds a new one
    // only when a different callbacks instance arrives. Null callbacks give null card callbacks.
    val cardCallbacks = remember(callbacks) { callbacks?.let { AlternativeProductCallbacks(it) } }
    Column(verticalArrangement = Arrangement.Top) {
        // The close header depends only on finding the main product, not on whether there are any
        // alternatives, so it can appear above an empty row.
        if (mainProduct != null) {
            Row(
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = Spacing.spacing6(),
                            vertical = Spacing.spacing5(),
                        ),
                horizontalArrangement = Arrangement.End,
            ) {
                Icon(
                    imageVector = Icons.Filled.Close,
                    contentDescription = stringResource(R.string.close_content_description),
                    modifier =
                        Modifier.clickable {
                            // The tap goes to the raw callbacks, not to the wrapper, with the main
                            // product's own position and id. With null callbacks the icon is still
                            // clickable but does nothing.
                            callbacks?.onProductTapped(
                                mainProduct.productItem,
                                mainProduct.productId.position,
                                mainProduct.productId,
                            )
                        },
                )
            }
        }
        // items is given no key, so LazyRow tracks the cards by their position in the list.
        LazyRow(horizontalArrangement = Arrangement.Start) {
            // Each alternative splits into its id and its item. The card's index is
            // productId.position, not the card's place in this row. Unlike the plain-list mapping,
            // isOnline follows isEnabled, and the price label and legal badge are turned on.
            items(alternativesViewState.products) { (productId, productItem) ->
                ComposableProductCard(
                    modifier = Modifier.fillParentMaxWidth(ALTERNATIVE_CARD_WIDTH_FRACTION),
                    uiModel =
                        productUiMapper.map(
                            product = productItem,
                            alternativesViewState = alternativesViewState.productAlternativesState,
                            isOnline = isEnabled,
                            searchTerm = null,
                            productUIConfigs = configs,
                            feature = null,
                            assignVertical = null,
                            showTopDivider = false,
                            substituteStatus = null,
                            quantity = null,
                            showPriceLabel = true,
                            withLegalBadge = true,
                            isFirstItemOnScreen = false,
                        ),
                    productId = productId,
                    index = productId.position,
                    callbacks = cardCallbacks,
                    quickAddCallbacks = quickAddCallbacks,
                    list = analyticsProductList,
                    uuid = uuid,
                )
            }
        }
    }
}
