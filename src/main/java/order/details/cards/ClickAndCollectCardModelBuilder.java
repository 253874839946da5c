/*
 * Empty marker type that the click-and-collect model's chained setters return.
 */
package order.details.cards;

public interface ClickAndCollectCardModelBuilder {}
