/*
 * Retrofit calls that add vouchers to the basket and remove one voucher.
 */
package app.di.providers

import app.basket.dto.BasketDto
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.POST
import retrofit2.http.Path

internal interface VoucherRestClient {

    /**
     * A raw Response keeps non-2xx replies as values, so VoucherResponseMapper can read the 400
     * error body.
     */
    @POST("v2/basket/vouchers")
    fun addVouchers(@Body request: MutableList<String>): Single<Response<ResponseBody>>

    @DELETE("v2/basket/vouchers/{voucherId}")
    fun removeVoucher(@Path("voucherId") voucherId: String): Single<BasketDto>

}
