package app.checkout.payment

import io.reactivex.functions.Function
import okhttp3.ResponseBody
import retrofit2.Response

/** Hands a raw checkout response to the handler for conversion. */
class CheckoutStartResponseMapper<T, R>(private val converter: CheckoutResponseHandler) : Function<T, R> {

    /**
     * T must be a Response, else ClassCastException; its body type and the R cast go unchecked.
     */
    override fun apply(response: T): R = converter.toCheckoutResult(response as Response<ResponseBody>) as R
}
