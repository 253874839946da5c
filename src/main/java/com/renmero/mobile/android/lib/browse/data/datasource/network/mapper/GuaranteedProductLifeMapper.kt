package com.renmero.mobile.android.lib.browse.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.domain.model.GuaranteedProductLife
import com.renmero.mobile.android.generated.dto.GuaranteedProductLifeDto
import javax.inject.Inject

class GuaranteedProductLifeMapper @Inject constructor() {

    /** The DTO's unit names one of the periods; any other unit gives no guaranteed life. */
    fun mapFromProductDto(dto: GuaranteedProductLifeDto): GuaranteedProductLife? {
        val period = GuaranteedProductLife.LifeTimePeriod.values().firstOrNull { it.name == dto.unit } ?: return null
        return GuaranteedProductLife(dto.quantity, period)
    }
}
