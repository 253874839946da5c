package com.renmero.mobile.android.lib.cow.domain.model

/**
 * Page order follows the list; nothing here requires page keys to be unique.
 */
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
            val products: List<String>,
            val engine: String,
        )
    }
}
