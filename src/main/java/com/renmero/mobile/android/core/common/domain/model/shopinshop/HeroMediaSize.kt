package com.renmero.mobile.android.core.common.domain.model.shopinshop

/**
 * Asset size of a hero image, matched by lower-case name; UNKNOWN when absent or unmatched.
 */
enum class HeroMediaSize {
    LARGE,
    MEDIUM,
    SMALL,
    TINY,
    UNKNOWN,
}
