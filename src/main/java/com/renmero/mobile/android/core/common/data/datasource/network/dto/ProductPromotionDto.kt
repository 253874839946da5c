/*
 * Maps a product promotion from JSON, keeping both promotion ids as reference types and nesting
 * DTOs for the type and presentation mode.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.dto

import com.google.gson.annotations.SerializedName
import com.renmero.mobile.android.core.common.reference.PromotionReference
import com.renmero.mobile.android.core.common.reference.RetailerPromotionReference

/**
 * All five fields are non-null in Kotlin, but Gson leaves any key missing from the JSON as null.
 */
data class ProductPromotionDto(
    @SerializedName("promotionId")
    val promotionId: PromotionReference,
    @SerializedName("description")
    val description: String,
    @SerializedName("promoType")
    val promoType: PromotionTypeDto,
    @SerializedName("presentationMode")
    val presentationMode: PresentationModeDto,
    @SerializedName("retailerPromotionId")
    val retailerPromotionId: RetailerPromotionReference,
)
