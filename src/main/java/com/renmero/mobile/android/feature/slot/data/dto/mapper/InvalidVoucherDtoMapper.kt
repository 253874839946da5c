/*
 * Wraps an invalid voucher payload's error message in the shared InvalidVoucher model, using an
 * empty message when the payload has none.
 */
package com.renmero.mobile.android.feature.slot.data.dto.mapper

import androidx.compose.runtime.internal.StabilityInferred
import com.renmero.mobile.android.core.common.voucher.InvalidVoucher
import com.renmero.mobile.android.feature.slot.data.dto.InvalidVoucherDto

@StabilityInferred(parameters = 1)
internal class InvalidVoucherDtoMapper {

    fun toInvalidVoucher(dto: InvalidVoucherDto) = InvalidVoucher(dto.errorMessage.orEmpty())
}
