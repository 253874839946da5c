/*
 * Error callback for a list change: it logs the error, then sets the row back to the given
 * selection, which the view model passes as the value from before the change.
 */
package app.shoppinglists.productbottomsheet

import com.renmero.mobile.android.common.reference.ListReference
import timber.log.Timber

internal class ListMembershipErrorHandler(
    private val isSelected: Boolean,
    private val viewModel: ProductInterestViewModel,
    private val listReference: ListReference
) : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        Timber.e(error, "An error occurred while adding or removing product from list.")
        ProductInterestViewModel.updateListSelection(viewModel, listReference, isSelected)
    }
}
