/*
 * Preview lambda that renders a full ComposableProductCard from the sample product for id
 * 103128859, reshaped for a compact layout. The sample is rebuilt each time one of its fields is
 * read, and each part is tuned through data-class copies. The title is capped at two lines, and
 * the promotion loses its padding and is held to one line while keeping the sample's own font
 * size. The image is set to 80, and the buttons are Small with a counter in the Add state. The
 * card also gets a fixed ProductId, position 1 and no list name.
 */
package com.renmero.mobile.android.lib.product.ui.composables

import androidx.compose.runtime.Composable
import com.renmero.mobile.android.core.common.reference.RetailerProductReference
import com.renmero.mobile.android.core.ui.ComposeCounterState
import com.renmero.mobile.android.lib.product.domain.model.PackSizeAndUnitCostPosition
import com.renmero.mobile.android.lib.product.domain.model.PackSizeUIConfigs
import com.renmero.mobile.android.lib.product.domain.model.ProductTitleUIConfigs
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigsSize
import com.renmero.mobile.android.lib.product.domain.model.PromotionUIConfigs
import com.renmero.mobile.android.lib.product.ui.model.ProductButtonsUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductCounterUIModel
import com.renmero.mobile.android.lib.product.ui.model.ProductId
import com.renmero.mobile.android.lib.product.ui.model.ProductImageUIModel

/**
 * The trailing copy runs last, so the card shows the sample's price with slash and packSize set to
 * null, which replaces the price chosen inside the first copy.
 */
internal val ProductCardPricesPreview4: @Composable () -> Unit = {
    val product = sampleProductUIModel("103128859").copy(
        title = sampleProductUIModel("103128859").title.copy(
            configs = ProductTitleUIConfigs(maxLines = 2)
        ),
        promotion = sampleProductUIModel("103128859").promotion.copy(
            configs = PromotionUIConfigs(
                isPaddingEnabled = false,
                maxLines = 1,
                fontSize = sampleProductUIModel("103128859").promotion.configs.fontSize,
            )
        ),
        image = ProductImageUIModel(80),
        buttons = ProductButtonsUIModel(
            counterUIModel = ProductCounterUIModel(null, true, null, 0, false, 99, false, ComposeCounterState.Add),
        ).copy(
            size = ProductUIConfigsSize.Small,
            counterUIModel = ProductCounterUIModel(null, true, null, 0, false, 99, false, ComposeCounterState.Add)
                .copy(),
        ),
        price = ProductPricePreview().copy(
            packSizeText = PackSizeUIConfigs(
                position = PackSizeAndUnitCostPosition.PriceLine,
                size = ProductUIConfigsSize.Medium,
            )
        ),
    ).copy(
        price = sampleProductUIModel("103128859").price.copy(slash = null, packSize = null),
    )
    ComposableProductCard(
        product = product,
        productId = ProductId(
            RetailerProductReference("product-id-retailerId", 0),
            0,
            null,
            false,
            false,
            false,
            null,
        ),
        position = 1,
        listName = null,
    )
}
