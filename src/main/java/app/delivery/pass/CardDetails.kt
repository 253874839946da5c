/*
 * Plain text shown on a pass card; planDescription may be absent.
 */
package app.delivery.pass

data class CardDetails(
    val planLengthAndChargeMessage: String,
    val benefitDescription: String,
    val planDescription: String?
)
