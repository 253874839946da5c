/*
 * Bundles one product card's domain product with every prebuilt UI sub-model needed to draw it,
 * from title and price to badges, icons and card containers. Nullable fields mark parts a card may
 * lack. Instances are changed only by copying, as the update functions in ProductUIModelKt do.
 */
package com.renmero.mobile.android.lib.product.ui.model

import androidx.compose.runtime.Immutable
import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.lib.product.domain.model.GuaranteedLifeBadge
import com.renmero.mobile.android.lib.product.domain.model.LegalBadge
import com.renmero.mobile.android.lib.product.domain.model.LifeStyleIcon

@Immutable
data class ProductUIModel(
    val product: ProductItem,
    val contentDescription: String,
    val titleUIModel: ProductTitleUIModel,
    val promotionUIModel: ProductPromotionUIModel,
    val imageUIModel: ProductImageUIModel,
    val topIcons: ProductTopIconsUIModel,
    val buttonsUIModel: ProductButtonsUIModel,
    val price: ProductPriceUIModel,
    val ratingBadgeAndBoughtDateUIModel: ProductRatingBadgeAndBoughtDateUIModel,
    val countryOfOrigin: ProductCountryOfOriginUIModel?,
    val alternativeUIModel: ProductAlternativeUIModel,
    val orderQuantityUIModel: ProductOrderQuantityUIModel?,
    val priorityBadge: ProductCardPriorityBadge,
    val bannersUIModel: ProductBannersUIModel,
    val showDivider: Boolean,
    val cardContainer: CardContainer?,
    val cardContainerLeft: CardContainerLeft?,
    val cardContainerRight: CardContainerRight?,
    val legalBadge: LegalBadge?,
    val regularsEnabled: Boolean,
    val lifeStyleIcons: List<LifeStyleIcon>,
    val guaranteedLifeBadge: GuaranteedLifeBadge?,
)
