/*
 * Empty interface that the title model's setters return for chaining.
 */
package app.orderdetails.ui;

public interface OrderDetailsTitleViewModelBuilder {
}
