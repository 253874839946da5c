/*
 * Immutable tree describing a checkout walk: an ordered list of pages, each with a key, two titles
 * and sections, and each section holding products plus an engine string.
 */
package com.renmero.mobile.android.lib.cow.domain.model

import com.renmero.mobile.android.core.common.domain.model.ProductItem

data class CheckoutWalk(
    val pages: List<CheckoutWalkPage>
) {

    data class CheckoutWalkPage(
        val key: String,
        val title: String,
        val screenTitle: String,
        val sections: List<CheckoutWalkSection>
    ) {

        data class CheckoutWalkSection(
            val title: String,
            val products: List<ProductItem>,
            val engine: String,
        )
    }
}
