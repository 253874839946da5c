/*
 * Describes a priority badge shown on a product card.
 */
package com.renmero.mobile.android.lib.product.ui.model

import com.renmero.mobile.android.core.ui.salt.legacy.badge.BadgeVariant

/**
 * Text may be null, and the variant defaults to the secondary badge.
 */
data class ProductCardPriorityBadge(
    val text: CharSequence? = null,
    val contentDescription: CharSequence = "",
    val variant: BadgeVariant = BadgeVariant.Secondary.instance,
)
