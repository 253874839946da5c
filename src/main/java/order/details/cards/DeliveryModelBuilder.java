/*
 * Empty marker type returned by the delivery model's chained setters.
 */
package order.details.cards;

public interface DeliveryModelBuilder {}
