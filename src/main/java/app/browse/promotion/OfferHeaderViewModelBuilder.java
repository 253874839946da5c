/*
 * Empty builder type that the offer header model's setters return for chaining.
 */
package app.browse.promotion;

public interface OfferHeaderViewModelBuilder {

}
