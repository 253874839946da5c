/*
 * Copies five fields of an update-payment response into UpdateExternalPaymentResult one for one,
 * with no checks: the provider web URL, the success redirect and its parameter, and the error and
 * cancelled redirects.
 */
package com.renmero.mobile.android.feature.payments.data.mapper

import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.generated.dto.UpdatePaymentResponseDtoV2
import com.renmero.mobile.android.lib.payment.model.UpdateExternalPaymentResult

@OpenForTesting
class PlacedOrderDtoMapper {

    fun map(dto: UpdatePaymentResponseDtoV2): UpdateExternalPaymentResult =
        UpdateExternalPaymentResult(
            pspWebUrl = dto.pspWebUrl,
            successRedirect = dto.successRedirect,
            successParam = dto.successParam,
            errorRedirect = dto.errorRedirect,
            cancelledRedirect = dto.cancelledRedirect,
        )
}
