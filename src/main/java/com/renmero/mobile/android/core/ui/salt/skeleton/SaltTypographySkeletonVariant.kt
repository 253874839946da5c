package com.renmero.mobile.android.core.ui.salt.skeleton

/**
 * Typography a skeleton line stands in for; each gives the line's height.
 */
enum class SaltTypographySkeletonVariant {
    DisplayS,
    DisplayM,
    DisplayL,
    TextS,
    TextM,
}
