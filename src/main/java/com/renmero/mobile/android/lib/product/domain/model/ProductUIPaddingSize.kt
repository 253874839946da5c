/*
 * Padding steps ordered from None up to Max. fromString maps wire tokens onto them, but no token
 * gives XSmallPadding, and both xl and xxl give Max, so the mapping is not one to one.
 */
package com.renmero.mobile.android.lib.product.domain.model

public enum class ProductUIPaddingSize {
    None,
    Min,
    XSmallPadding,
    SmallPadding,
    Medium,
    MaxHalf,
    Max,
    ;

    public companion object {
        // Wire tokens of OffsetDto; anything else gives null.
        public fun fromString(value: String?): ProductUIPaddingSize? = when (value) {
            "none" -> None
            "xs" -> Min
            "sm" -> SmallPadding
            "md" -> Medium
            "lg" -> MaxHalf
            "xl", "xxl" -> Max
            else -> null
        }
    }
}
