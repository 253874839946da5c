package com.renmero.mobile.android.core.common.data.datasource.network.dto

/**
 * Whether an amount's taxes are included in it or come on top, as the server names it.
 */
enum class TaxationDto {
    TAX_INCLUDED,
    TAX_EXCLUDED
}
