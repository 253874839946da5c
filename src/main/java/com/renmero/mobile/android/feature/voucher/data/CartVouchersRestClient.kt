/*
 * Retrofit interface for the active cart's voucher endpoints: POST adds vouchers and DELETE
 * removes one voucher by id. Each call sends an optional Analytics-Source-Id header and returns a
 * Result holding the checkout summary or the throwable.
 */
package com.renmero.mobile.android.feature.voucher.data

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.generated.dto.AddVouchersRequestDtoV3
import com.renmero.mobile.android.generated.dto.RemoveVoucherRequestDtoV3
import com.renmero.mobile.core.basket.data.datasource.network.dto.CartCheckoutSummaryDto
import java.util.UUID
import retrofit2.http.Body
import retrofit2.http.HTTP
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

internal interface CartVouchersRestClient {

    @POST("v1/carts/active/vouchers")
    suspend fun postVouchers(
        @Header("Analytics-Source-Id") analyticsSourceId: UUID?,
        @Body requestDto: AddVouchersRequestDtoV3,
    ): Result<CartCheckoutSummaryDto, Throwable>

    /**
     * Retrofit's plain DELETE annotation rejects a body, so the generic HTTP annotation with
     * hasBody set is used to send the redeemed check ids.
     */
    @HTTP(method = "DELETE", path = "v1/carts/active/vouchers/{voucherId}", hasBody = true)
    suspend fun deleteVoucher(
        @Header("Analytics-Source-Id") analyticsSourceId: UUID?,
        @Path("voucherId") voucherId: String,
        @Body paymentCheckIds: RemoveVoucherRequestDtoV3,
    ): Result<CartCheckoutSummaryDto, Throwable>
}
