/*
 * Describes one promotion as Gson reads it: its id, description texts, page type, promo kind and
 * the item groups it covers. The available flag and sortOptions are nullable, so callers must
 * handle their absence.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class PromotionDtoV1(
	@SerializedName("id") val id: String,
	@SerializedName("description") val description: PromotionDescriptionDto,
	@SerializedName("promotionPageType") val promotionPageType: PromotionPageType,
	@SerializedName("promoType") val promoType: PromoType,
	@SerializedName("groups") val groups: List<ItemGroupDto>,
	@SerializedName("available") val available: Boolean?,
	@SerializedName("sortOptions") val sortOptions: List<PromotionSortOptionDto>?
)
