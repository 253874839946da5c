/*
 * Converts between generated regular DTOs and domain models: reading a DTO may yield no Regular at
 * all, while writing builds a product DTO from a product plus its regular.
 */
package com.renmero.mobile.android.lib.regulars

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.Regular
import com.renmero.mobile.android.generated.dto.RegularDto
import com.renmero.mobile.android.generated.dto.RegularProductDto

interface RegularMapper {
    fun toRegular(regularDto: RegularDto): Regular?

    fun toRegularProductDto(productItem: ProductItem, regular: Regular): RegularProductDto
}
