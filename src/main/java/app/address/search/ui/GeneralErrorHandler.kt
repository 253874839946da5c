/*
 * Logs any error at error level and shows the general error string as a one-shot event in
 * selectedAddress; it sets LiveData value directly, so it must be invoked on the main thread.
 */
package app.address.search.ui

import app.common.viewmodel.Event
import app.common.viewmodel.Resource
import com.morrisons.atm.mobile.android.R
import io.reactivex.functions.Consumer
import timber.log.Timber

internal class GeneralErrorHandler(private val viewModel: AutocompleteViewModel) : Consumer<Throwable> {

    override fun accept(throwable: Throwable?) {
        Timber.e(throwable)
        viewModel.resources.getString(R.string.error_general).let {
            viewModel.addressLookupState.value = viewModel.addressLookupState.value?.copy(selectedAddress = Resource.Error(Event(it)))
        }
    }
}
