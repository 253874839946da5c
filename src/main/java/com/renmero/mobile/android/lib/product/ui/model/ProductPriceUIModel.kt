/*
 * Carries the strings and display settings for a product's price area: formatted price texts, an
 * optional reference price, a promotion text colour, label and omnibus flags, and an optional text
 * size config for each price text.
 */
package com.renmero.mobile.android.lib.product.ui.model

import com.renmero.mobile.android.lib.product.domain.model.MainPriceDirection
import com.renmero.mobile.android.lib.product.domain.model.PackSizeUIConfigs
import com.renmero.mobile.android.lib.product.domain.model.ProductUIConfigsSize

/**
 * price, unitPrice and packSizeText default to fixed texts, mainPriceDirection to Row and
 * isOmnibusEnabled to false, while the size configs default to null; every other field must be
 * passed.
 */
data class ProductPriceUIModel(
    val oldPrice: String?,
    val price: String = "£3.75",
    val referencePrice: ReferencePriceUIModel?,
    val grossPrice: String?,
    val promotionTextColor: Int,
    val showTypicallyLabel: Boolean,
    val unitPrice: String = "(£1.75 per item)",
    val packSizeText: String = "100 ml",
    val packSizeUIConfigs: PackSizeUIConfigs?,
    val priceTextSizeConfig: ProductUIConfigsSize? = null,
    val unitPriceTextSizeConfig: ProductUIConfigsSize? = null,
    val grossPriceTextSizeConfig: ProductUIConfigsSize? = null,
    val referencePriceTextSizeConfig: ProductUIConfigsSize? = null,
    val typicallyLabelTextSizeConfig: ProductUIConfigsSize? = null,
    val oldPriceTextSizeConfig: ProductUIConfigsSize? = null,
    val mainPriceDirection: MainPriceDirection = MainPriceDirection.Row,
    val isOmnibusEnabled: Boolean = false,
)
