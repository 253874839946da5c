package app.checkout.wallet

import io.reactivex.functions.Function

object BraintreeTokenExtractor : Function<BraintreeTokenDto, String> {
    /**
     * A null token throws NullPointerException here instead of passing null downstream.
     */
    override fun apply(braintreeTokenDto: BraintreeTokenDto): String = braintreeTokenDto.token!!
}
