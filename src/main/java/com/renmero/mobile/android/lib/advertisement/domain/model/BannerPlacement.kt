package com.renmero.mobile.android.lib.advertisement.domain.model

/**
 * Where a banner sits relative to the product grid.
 */
public enum class BannerPlacement {
    ABOVE_GRID,
    BELOW_GRID,
    WITHIN_GRID,
    HERO,
}
