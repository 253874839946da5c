/*
 * Empty interface that the header model's setters return for chaining.
 */
package app.orderdetails.ui;

public interface OrderDetailsHeaderViewModelBuilder {
}
