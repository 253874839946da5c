/*
 * A loyalty-specific ApiError that forwards its three arguments unchanged and adds no members. It
 * is open for subclassing.
 */
package app.checkout.loyalty.redeem

import app.response.ErrorResponse
import app.network.convert.GsonConverterHolder
import app.net.retrofit.errors.ApiError
import retrofit2.Response

open class LoyaltyHttpError(
    response: Response<*>?,
    gsonConverterHolder: GsonConverterHolder?,
    errorResult: ErrorResponse
) : ApiError(response, gsonConverterHolder, errorResult)
