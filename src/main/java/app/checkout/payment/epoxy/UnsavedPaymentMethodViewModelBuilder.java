/*
 * Empty builder type returned by the setters of UnsavedPaymentMethodViewModel.
 */
package app.checkout.payment.epoxy;

public interface UnsavedPaymentMethodViewModelBuilder {}
