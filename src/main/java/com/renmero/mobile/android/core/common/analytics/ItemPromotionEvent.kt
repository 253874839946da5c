/*
 * Immutable value describing one promotion on an item: its reference, a description, and its type
 * and presentation mode names as plain strings.
 */
package com.renmero.mobile.android.core.common.analytics

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.reference.PromotionReference

@StabilityInferred(parameters = 1)
data class ItemPromotionEvent(
    val promotionId: PromotionReference,
    val description: String,
    val promotionTypeName: String,
    val presentationModeName: String,
)
