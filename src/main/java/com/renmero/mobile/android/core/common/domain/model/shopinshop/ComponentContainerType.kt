package com.renmero.mobile.android.core.common.domain.model.shopinshop

/**
 * Kind of container holding a section of components; an unknown name gives GRID_CONTAINER.
 */
enum class ComponentContainerType {
    HERO_IMAGE_CONTAINER,
    GRID_CONTAINER,
    CAROUSEL_CONTAINER,
    NAVIGATION_BAR,
    RICH_TEXT,
    ;

    companion object {
        fun fromString(value: String?): ComponentContainerType =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: GRID_CONTAINER
    }
}
