/*
 * Non-null card form url and redirect url, built by PaymentProviderDtoMapper from
 * CardFormLocationDto.
 */
package p.a.a.a.a.d.c.wallet.cardform.dto

data class CardFormLocation(
    val url: String,
    val redirectUrl: String
)
