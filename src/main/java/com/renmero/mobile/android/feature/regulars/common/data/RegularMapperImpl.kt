/*
 * Converts between the domain Regular and its network DTOs. The Frequency enum is translated to
 * and from fixed uppercase strings, and quantity is passed through unchanged.
 */
package com.renmero.mobile.android.feature.regulars.common.data

import com.renmero.mobile.android.core.common.domain.model.ProductItem
import com.renmero.mobile.android.core.common.domain.model.Regular
import com.renmero.mobile.android.generated.dto.RegularDto
import com.renmero.mobile.android.generated.dto.RegularProductDto
import com.renmero.mobile.android.lib.regulars.RegularMapper

internal class RegularMapperImpl : RegularMapper {

    override fun toRegularProductDto(product: ProductItem, regular: Regular): RegularProductDto {
        // This when is used as a value, so it must cover all four Frequency values; a new enum
        // value will not compile until a string is chosen for it.
        val frequencyDto = when (regular.frequency) {
            Regular.Frequency.WEEKLY -> "WEEKLY"
            Regular.Frequency.FORTNIGHTLY -> "FORTNIGHTLY"
            Regular.Frequency.MONTHLY -> "MONTHLY"
            Regular.Frequency.TWO_MONTHLY -> "TWO_MONTHLY"
        }
        return RegularProductDto(
            product.productId,
            frequencyDto,
            regular.quantity,
        )
    }

    /**
     * Returns null instead of throwing when the frequency string is unknown: "DAILY" reaches the
     * else branch, and the function returns before any Regular is built.
     */
    override fun toRegular(dto: RegularDto): Regular? {
        return Regular(
            quantity = dto.quantity,
            frequency = when (dto.frequency) {
                "WEEKLY" -> Regular.Frequency.WEEKLY
                "FORTNIGHTLY" -> Regular.Frequency.FORTNIGHTLY
                "MONTHLY" -> Regular.Frequency.MONTHLY
                "TWO_MONTHLY" -> Regular.Frequency.TWO_MONTHLY
                else -> return null
            },
        )
    }
}
