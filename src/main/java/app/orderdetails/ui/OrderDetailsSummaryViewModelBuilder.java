/*
 * Empty interface with no methods, so it adds no behaviour to implementers.
 */
package app.orderdetails.ui;

public interface OrderDetailsSummaryViewModelBuilder {
}
