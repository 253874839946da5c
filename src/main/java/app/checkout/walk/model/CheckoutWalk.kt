/*
 * Non-null domain form of the checkout walk: ordered pages, each made of titled sections that hold
 * ProductItem entries.
 */
package app.checkout.walk.model

import com.renmero.mobile.android.common.domain.model.ProductItem

data class CheckoutWalkModel(
    val pages: List<CheckoutWalkModel.Page>
) {

    data class Page(
        val key: String,
        val title: String,
        val screenTitle: String,
        val sections: List<CheckoutWalkModel.Page.Section>
    ) {

        data class Section(
            val title: String,
            val products: List<ProductItem>
        )

    }

}
