/*
 * Holds carrier details and external address mappers as public properties, with no mapping logic
 * of its own.
 */
package com.renmero.mobile.android.feature.orderdetails.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.data.dto.mapper.CarrierDetailsDtoMapper
import com.renmero.mobile.android.core.common.data.dto.mapper.ExternalAddressDtoMapper

internal class DeliveryV2DtoMapper(
    val carrierDetailsDtoMapper: CarrierDetailsDtoMapper,
    val externalAddressDtoMapper: ExternalAddressDtoMapper
)
