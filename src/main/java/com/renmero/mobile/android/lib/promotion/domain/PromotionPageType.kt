/*
 * Closed set of page types, each reporting its identifier as analyticsValue.
 */
package com.renmero.mobile.android.lib.promotion.domain

sealed class PromotionPageType(open val identifier: String) {
    val analyticsValue: String get() = identifier

    /**
     * As a data class, two Others with the same identifier are equal.
     */
    data class Other(override val identifier: String) : PromotionPageType(identifier)

    object Bundle : PromotionPageType("BUNDLE")

    object Combination : PromotionPageType("COMBINATION")
}
