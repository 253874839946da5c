/*
 * Empty interface; the promotion model implements it and its setters return it for chaining.
 */
package app.productdetails.epoxy;

public interface ProductDetailsPromotionModelBuilder {
}
