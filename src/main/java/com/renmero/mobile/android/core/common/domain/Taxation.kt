package com.renmero.mobile.android.core.common.domain

import com.renmero.mobile.android.generated.dto.Taxation as DtoTaxation

/**
 * This when has no else, so a new DtoTaxation value fails compilation here until it is mapped.
 */
fun DtoTaxation.toTaxation(): Taxation =
    when (this) {
        DtoTaxation.INCLUDED -> Taxation.TAX_INCLUDED
        DtoTaxation.EXCLUDED -> Taxation.TAX_EXCLUDED
    }

/**
 * Whether amounts include their taxes or have them excluded.
 */
enum class Taxation {
    TAX_INCLUDED,
    TAX_EXCLUDED
}
