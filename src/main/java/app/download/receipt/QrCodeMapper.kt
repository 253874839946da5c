/*
 * Wraps the url of a ReceiptUrlDto in a WebLink without changing it.
 */
package app.download.receipt

import app.download.receipt.dto.ReceiptUrlDto
import app.order.model.WebLink
import io.reactivex.functions.Function

object QrCodeMapper : Function<Any, Any> {

    override fun apply(wholeResult: Any): Any =
        (wholeResult as ReceiptUrlDto).url.let { WebLink(it) }
}
