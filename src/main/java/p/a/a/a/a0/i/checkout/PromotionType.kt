/*
 * Lists three kinds of promotion: loyalty, delivery and offer.
 */
package p.a.a.a.a0.i.checkout

enum class PromotionType {
    LOYALTY, DELIVERY, OFFER
}
