/*
 * Holds optional short, long and saving texts for one promotion description.
 */
package com.renmero.mobile.android.common.domain.model

data class PromotionDescription(
    val shortDescription: String?,
    val longDescription: String?,
    val savingDescription: String?,
)
