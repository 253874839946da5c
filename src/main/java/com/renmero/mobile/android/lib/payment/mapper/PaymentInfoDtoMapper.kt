/*
 * Contract that must turn even a null PaymentInfoDto into a non-null PaymentInfo.
 */
package com.renmero.mobile.android.lib.payment.mapper

import com.renmero.mobile.android.core.common.data.datasource.network.dto.PaymentInfoDto
import com.renmero.mobile.android.core.common.domain.model.payments.PaymentInfo

interface PaymentInfoDtoMapper {
    fun map(paymentInfoDto: PaymentInfoDto?): PaymentInfo
}
