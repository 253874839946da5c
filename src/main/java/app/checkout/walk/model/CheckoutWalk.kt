package app.checkout.walk.model

import com.renmero.mobile.android.common.domain.model.ProductItem

/**
 * Unlike the DTO, every field here is non-null, so a conversion must supply defaults or drop
 * incomplete entries.
 */
data class CheckoutWalk(
    val pages: List<CheckoutWalk.CheckoutWalkPage>
) {

    data class CheckoutWalkPage(
        val key: String,
        val title: String,
        val screenTitle: String,
        val sections: List<CheckoutWalk.CheckoutWalkPage.CheckoutWalkSection>
    ) {

        data class CheckoutWalkSection(
            val title: String,
            val products: List<ProductItem>
        )

    }

}
