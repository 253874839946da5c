/*
 * Builds a slot lambda that renders one basket product as a card from its list position and model.
 * The card gets the shared product callbacks, the list id and the basket screen section, with
 * accessibility actions turned on.
 */
package com.renmero.mobile.android.feature.basket.ui.split

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.lib.product.ui.composables.ComposableProductCard
import com.renmero.mobile.android.lib.product.ui.epoxy.ProductCallbacks
import com.renmero.mobile.android.lib.product.ui.model.ProductUIModel
import java.util.UUID

@Composable
internal fun CheckoutGroupItemsContent(
    indexByProduct: Map<RetailerProductReference, Int?>,
    callbacks: ProductCallbacks,
    listId: UUID,
): @Composable (BoxScope.(Int, ProductUIModel) -> Unit) {
    // The index comes from the map when it has a non-null entry for the product's reference. A
    // missing or null entry falls back to the slot position, so position 3 yields index 3.
    return { position, model ->
        val productIndex = indexByProduct[model.product.reference] ?: position
        ComposableProductCard(
            model = model,
            index = productIndex,
            productCallbacks = callbacks,
            screenSection = basketScreenSection,
            accessibilityActions = true,
            listId = listId,
        )
    }
}
