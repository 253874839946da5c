package com.renmero.mobile.android.core.common.domain.model.shopinshop

/**
 * Type of one component item, parsed from its wire name; an unknown name gives UNKNOWN.
 */
enum class ComponentType {
    HERO_IMAGE,
    HERO_IMAGE_BANNER,
    LEAD_IMAGE,
    GRID_TILE,
    RICH_TEXT,
    NAVIGATION_BAR,
    CATEGORY_IMAGES_RAIL,
    SUB_CATEGORY_IMAGE_RAIL,
    UNKNOWN,
    ;

    fun canStandAlone() = this == HERO_IMAGE || this == HERO_IMAGE_BANNER || this == LEAD_IMAGE

    companion object {
        fun fromString(value: String?): ComponentType =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: UNKNOWN

        fun fromValue(value: String?): ComponentType = fromString(value)
    }
}
