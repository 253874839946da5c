/*
 * Runs the address deletion when the dialog button is clicked. It posts Loading, sends the delete
 * request off the main thread, and routes completion and failure to DeleteSuccessAction and
 * DeleteErrorHandler, which post the resulting state.
 */
package app.address.details

import android.content.DialogInterface
import com.renmero.mobile.android.feature.address.book.ui.details.AddressDetailsActivity

class DeleteClickListener(private val activity: AddressDetailsActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface?, i: Int) {
        activity.viewModel.run {
            mutableState.value = ViewState.Loading(AddressActionType.DELETE)
            // Results are observed on the main thread because the handlers set LiveData.value,
            // which must be called there.
            deleteAddress.repository.networkDataSource.restClient.deleteAddress(token, addressId)
                .subscribeOn(schedulers.io)
                .observeOn(schedulers.mainThread)
                .subscribe(DeleteSuccessAction(this), DeleteErrorHandler<Throwable>(this))
                .autoClear()
        }
    }
}
