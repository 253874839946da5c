/*
 * Turns a raw voucher-add response into a VoucherResult. Status 200 parses the body as a BasketDto
 * and maps it to a Basket. Status 400 parses the error body into its message and error. Any other
 * status throws.
 */
package app.di.providers

import app.basket.dto.BasketDto
import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

internal class VoucherResponseMapper(val remote: VoucherRemote) : Function<Response<ResponseBody>, VoucherResult> {
    override fun apply(voucherResponse: Response<ResponseBody>): VoucherResult {
        return voucherResponse.run {
            when (code()) {
                200 -> return VoucherResult.Success(remote.basketConverter.map(
                        remote.gson.fromJson(body()?.string(), BasketDto::class.java)
                ))
                400 -> {
                    val dto = remote.gson.fromJson(errorBody()?.string(), AddVoucherFailureDto::class.java)
                    // Either missing field throws IllegalArgumentException, which RxJava's map
                    // delivers downstream as an error signal.
                    return VoucherResult.Failure(
                            dto.message ?: throw IllegalArgumentException("Missing message"),
                            dto.error ?: throw IllegalArgumentException("Missing error")
                    )
                }
                else -> throw IllegalArgumentException()
            }
        }
    }

}
