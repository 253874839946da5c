package app.prefs.user

import p.a.a.a.a0.i.checkout.PromotionData
import com.renmero.mobile.android.common.domain.model.SortOption
import com.renmero.mobile.android.common.reference.PromotionReference

class CataloguePromotion(
    id: PromotionReference,
    longDescription: String?,
    shortDescription: String?,
    promoPrice: String?,
    discountDescription: String?,
    oneItemPromo: Boolean,
    itemGroupCount: Int,
    val sortOptions: List<SortOption>
) {

    /**
     * The constructor values are gathered into one PromotionData, with the fifth argument being
     * the discount description. sortOptions stays outside it.
     */
    val data = PromotionData(
        id,
        longDescription,
        shortDescription,
        promoPrice,
        discountDescription,
        oneItemPromo,
        itemGroupCount
    )

    /**
     * Prints only data, so sortOptions never appears.
     */
    override fun toString(): String {
        return "CataloguePromotion(data=$data)"
    }
}
