/*
 * Contract for turning a nullable ReferencePriceDto into a domain ReferencePrice, which may itself
 * be null.
 */
package com.renmero.mobile.android.lib.product.data

import com.renmero.mobile.android.core.common.domain.model.product.ReferencePrice
import com.renmero.mobile.android.generated.dto.ReferencePriceDto

interface ReferencePriceMapper {
    fun mapReferencePrice(priceDto: ReferencePriceDto?): ReferencePrice?
}
