/*
 * Keeps the whole screen as one flat, ordered list of items, each a variant of the sealed Item
 * type, so a list renderer can walk it and choose a row per variant. Loading, error, trigger and
 * header markers carry no data, while product rows carry a ProductUIModel and an index.
 */
package com.renmero.mobile.android.feature.regulars.mainscreen.ui

import com.renmero.mobile.android.lib.product.ui.model.ProductUIModel

data class RegularsScreenState(
    val items: List<Item>
) {
    /**
     * The empty companion object lets extension functions and values be declared on
     * RegularsScreenState.Companion.
     */
    companion object {}

    sealed class Item {

        data object MainError : Item()
        data object ListError : Item()
        data object MainLoading : Item()
        data object MoreLoading : Item()
        data object MoreLoadTrigger : Item()

        data object NoRegularsSection : Item()

        data object OtherProductsHeader : Item()
        data object RegularProductsHeader : Item()

        data class RegularsProduct(
            val productUiModel: ProductUIModel,
            val index: Int
        ) : Item()

        data class OtherProduct(
            val productUiModel: ProductUIModel,
            val index: Int
        ) : Item()
    }
}
