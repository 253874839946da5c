package com.renmero.mobile.android.core.common.data.datasource.network.dto

/**
 * The unit a guaranteed product life is counted in.
 */
enum class ProductLifeTimeUnit {
    DAY,
    WEEK,
    MONTH,
    YEAR
}
