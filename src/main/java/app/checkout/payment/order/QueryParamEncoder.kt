/*
 * Turns one name/value pair into "name=value" and encodes each side with the view model's
 * uriUtils; ThreeDSResultHandler joins these pairs into post data.
 */
package app.checkout.payment.order

internal class QueryParamEncoder(private val handler: ThreeDSResultHandler<*>) : Function1<Pair<String, String>, CharSequence> {

    override fun invoke(it: Pair<String, String>): CharSequence {
        return "${handler.viewModel.uriUtils.encodeParameter(it.first)}" +
                "=${handler.viewModel.uriUtils.encodeParameter(it.second)}"
    }
}
