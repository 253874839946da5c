/*
 * Empty marker type returned by the home delivery model's chained setters.
 */
package order.details.cards;

public interface HomeDeliveryModelBuilder {}
