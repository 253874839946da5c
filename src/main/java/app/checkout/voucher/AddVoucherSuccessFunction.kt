/*
 * Maps a voucher result to the view model's messages: Success posts State.Success, and Failure
 * posts its message as State.Error.
 */
package app.checkout.voucher

import app.di.providers.VoucherResult
import app.common.viewmodel.State

internal class AddVoucherSuccessFunction(private val viewModel: VoucherBaseViewModel) : (VoucherResult) -> Unit {
    override fun invoke(voucherResult: VoucherResult) {
        // Any other VoucherResult subtype leaves messages unchanged.
        if (voucherResult is VoucherResult.Success) {
            viewModel.mutableMessages.value = State.Success(Unit)
        } else if (voucherResult is VoucherResult.Failure) {
            viewModel.mutableMessages.value = State.Error(voucherResult.message)
        }
    }
}
