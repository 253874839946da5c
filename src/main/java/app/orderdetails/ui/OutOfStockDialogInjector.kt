/*
 * Defines the single hook that fills an out-of-stock dialog fragment's injected fields, called
 * from its onAttach.
 */
package app.orderdetails.ui

internal interface OutOfStockDialogInjector {
    fun inject(fragment: OutOfStockDialogFragment)
}
