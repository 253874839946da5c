/*
 * Shared state for voucher view models, holding basket, scheduler and error-message dependencies
 * plus a messages stream.
 */
package app.checkout.voucher

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.basket.presenter.BasketPresenter2
import app.common.viewmodel.DisposableViewModel
import app.common.viewmodel.State
import app.di.rx.SchedulerProvider
import app.ui.ErrorMessageResolver

open class VoucherBaseViewModel(
    val basketManager: BasketPresenter2,
    val schedulers: SchedulerProvider,
    val errorMessageProvider: ErrorMessageResolver
) : DisposableViewModel() {
    val mutableMessages = MutableLiveData<State<String, Unit>>()
    /**
     * Read-only alias of mutableMessages, so both names refer to the same LiveData instance.
     */
    val messages: LiveData<State<String, Unit>> = mutableMessages
}
