/*
 * Second form of a promotion, with the same fields as PromotionDtoV1 except that groups use
 * ItemGroupDtoV2 and a presentationMode is added. That mode is a raw String, so any value the
 * server sends is kept unchanged rather than narrowed to an enum.
 */
package com.renmero.mobile.android.generated.dto

import com.google.gson.annotations.SerializedName

data class PromotionDtoV2(
	@SerializedName("id") val id: String,
	@SerializedName("description") val description: PromotionDescriptionDto,
	@SerializedName("promotionPageType") val promotionPageType: PromotionPageType,
	@SerializedName("promoType") val promoType: PromoType,
	@SerializedName("groups") val groups: List<ItemGroupDtoV2>,
	@SerializedName("presentationMode") val presentationMode: String,
	@SerializedName("available") val available: Boolean?,
	@SerializedName("sortOptions") val sortOptions: List<PromotionSortOptionDto>?
) {
	enum class PresentationMode {
		MUTE_STYLE,
		DEFAULT,
		UNKNOWN;

		/**
		 * Empty; it lets extension functions be declared and called as PresentationMode.name().
		 */
		companion object
	}
}
