/*
 * Function object that forwards a no-argument back action to the view model's onBackPressed.
 */
package com.renmero.mobile.android.feature.productdetails.ui

internal class ProductDetailsFragmentUpdateState7(
    private val receiver: ProductDetailsViewModel,
) : () -> Unit {
    override fun invoke() {
        receiver.onBackPressed()
    }
}
