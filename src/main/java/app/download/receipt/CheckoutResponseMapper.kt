/*
 * Turns a Retrofit Response into a ChallengeResult by branching on its HTTP status code. A 200
 * becomes Cancelled. A 202 body is parsed with the shared Gson into a Checkout3DSDto and becomes a
 * Datacash or Braintree 3DS challenge. Any other code is passed to the error resolver. Null fields
 * in a parsed challenge throw instead of giving an Error result.
 */
package app.download.receipt

import app.checkout.payment.Checkout3DSDto
import app.order.model.ChallengeResult
import io.reactivex.functions.Function
import java.net.HttpURLConnection
import okhttp3.ResponseBody
import retrofit2.Response

class CheckoutResponseMapper(private val dependencies: OrderApiDependencies) : Function<Any, Any> {

    /**
     * The input must be a Retrofit Response; any other type fails the cast with
     * ClassCastException.
     */
    override fun apply(wholeResult: Any): Any =
        (wholeResult as Response<*>).run response@{
            dependencies.run {
                // Any status other than 200 or 202, for example 400, goes to restErrorHandler; if
                // it resolves to null, the result is Error wrapping a bare Exception.
                when (code()) {
                    HttpURLConnection.HTTP_OK -> ChallengeResult.Cancelled
                    // A 202 with no body gives Error with a bare Exception rather than throwing.
                    HttpURLConnection.HTTP_ACCEPTED -> with(body() as ResponseBody?) {
                        if (this != null) {
                            // string() reads the whole body, and an OkHttp body can be read only
                            // once.
                            gson.fromJson(string(), Checkout3DSDto::class.java).run {
                                with(mapper) {
                                    if (psp != null && paymentId != null) {
                                        when {
                                            // Datacash is checked first, so when both blocks are
                                            // present the Braintree data is ignored; each field
                                            // marked !! must be non-null or it throws
                                            // NullPointerException.
                                            datacash != null -> ChallengeResult.Datacash3DSChallenge(
                                                psp,
                                                paymentId,
                                                datacash.url!!,
                                                datacash.redirectUrl!!,
                                                datacash.parameters?.map {
                                                    // A null parameters list becomes an empty list, but
                                                    // a parameter with a null key or value throws.
                                                    it.key!! to it.value!!
                                                } ?: emptyList()
                                            )
                                            braintree != null -> ChallengeResult.Braintree3DSChallenge(
                                                psp,
                                                paymentId,
                                                braintree.token!!,
                                                braintree.nonce!!,
                                                braintree.amount!!
                                            )
                                            else -> error("Both datacash and braintree can't be null")
                                        }
                                    } else throw IllegalArgumentException(
                                        "Checkout3DSDto: One of the values is null: psp: $psp, paymentId: $paymentId"
                                    )
                                }
                            }
                        } else
                            ChallengeResult.Error(Exception())
                    }
                    else -> restErrorHandler.resolve(this@response)
                        ?.let { ChallengeResult.Error(it) }
                        ?: ChallengeResult.Error(Exception())
                }
            }
        }
}
