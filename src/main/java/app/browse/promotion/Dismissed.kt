/*
 * A single shared, stateless OfferDetailsEvent instance signalling that something was dismissed.
 */
package app.browse.promotion

object Dismissed : OfferDetailsEvent()
