package com.renmero.mobile.android.lib.product.domain.model

public enum class ProductUIConfigsSize {
    Small,
    Medium,
    Large,
    XLarge,
    Huge,
    ;

    public companion object {
        // Wire tokens of FopSizeDto and OffsetDto; anything else gives null.
        public fun fromString(value: String?): ProductUIConfigsSize? = when (value) {
            "sm" -> Small
            "md" -> Medium
            "lg" -> Large
            "xl" -> XLarge
            "xxl" -> Huge
            else -> null
        }
    }
}
