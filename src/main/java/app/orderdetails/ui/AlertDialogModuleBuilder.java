/*
 * Implements OutOfStockDialogFragment.OutOfStockDialogFactory without declaring any members of its
 * own.
 */
package app.orderdetails.ui;

public final class AlertDialogModuleBuilder implements OutOfStockDialogFragment.OutOfStockDialogFactory {
}
