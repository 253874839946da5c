/*
 * Closed set of payment challenge outcomes: cancelled, an error carrying its exception, or one of
 * two 3DS challenge kinds, each holding the fields its own flow needs.
 */
package app.order.model

import org.joda.money.Money

sealed class ChallengeResult {
    object Cancelled : ChallengeResult()
    data class Braintree3DSChallenge(val psp: String, val paymentId: String, val token: String, val nonce: String, val amount: Money) :
        ChallengeResult()

    /**
     * Parameters are an ordered list of pairs rather than a map, so order and repeated keys are
     * kept.
     */
    data class Datacash3DSChallenge(val psp: String, val paymentId: String, val url: String, val redirectUrl: String, val parameters: List<Pair<String, String>>) :
        ChallengeResult()

    data class Error(val exception: Exception) : ChallengeResult()
}
