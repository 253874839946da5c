package com.renmero.mobile.android.core.common.domain.model.shopinshop

/**
 * Layout of a grid of components, parsed from its wire name; an unknown or missing name gives
 * UNKNOWN. The order is relied on (by ordinal) when picking image ratios.
 */
enum class ComponentLayout {
    FULL_WIDTH,
    LEAD_IMAGE,
    STRUCTURED,
    TEXT_BELOW_IMAGE,
    TOP_AND_BOTTOM_TEXT,
    UNKNOWN,
    ;

    companion object {
        fun fromString(value: String?): ComponentLayout =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN

        fun fromValue(value: String?): ComponentLayout = fromString(value)
    }
}
