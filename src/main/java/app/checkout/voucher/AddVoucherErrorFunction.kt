/*
 * Posts the text from errorMessageProvider as State.Error on the view model's messages.
 */
package app.checkout.voucher

import app.common.viewmodel.State

class AddVoucherErrorFunction(private val viewModel: VoucherBaseViewModel) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        viewModel.mutableMessages.value = State.Error(viewModel.errorMessageProvider.getErrorMessage(e))
    }
}
