package app.main.mobile.shop.feature.checkout.ui.vouchers

import app.basket.presenter.BasketPresenter2
import app.checkout.voucher.AddVoucherErrorFunction
import app.checkout.voucher.AddVoucherSuccessFunction
import app.checkout.voucher.VoucherBaseViewModel
import app.checkout.voucher.VoucherFunctionConsumer
import app.common.viewmodel.State
import app.di.rx.SchedulerProvider
import app.ui.ErrorMessageResolver

/**
 * The add-voucher screen's view model: messages goes to Loading when a code is sent, then to
 * Success when the basket took the voucher, or to Error with the text to show.
 */
class AddVoucherViewModel(
    basketManager: BasketPresenter2,
    schedulers: SchedulerProvider,
    errorMessageProvider: ErrorMessageResolver
) : VoucherBaseViewModel(basketManager, schedulers, errorMessageProvider) {

    fun addVoucher(voucherId: String) {
        mutableMessages.value = State.Loading
        basketManager.addVoucher(voucherId)
            .subscribeOn(schedulers.io)
            .observeOn(schedulers.mainThread)
            .subscribe(
                VoucherFunctionConsumer(AddVoucherSuccessFunction(this)),
                VoucherFunctionConsumer(AddVoucherErrorFunction(this))
            )
            .autoClear()
    }
}
