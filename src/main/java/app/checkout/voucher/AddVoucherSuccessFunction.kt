package app.checkout.voucher

import app.checkout.payment.voucher.AddVoucherResult
import app.common.viewmodel.State

class AddVoucherSuccessFunction(private val viewModel: VoucherBaseViewModel) : (AddVoucherResult) -> Unit {
    override fun invoke(voucherResult: AddVoucherResult) {
        // A reported VoucherFailure arrives here, not in the error function; any other result
        // leaves messages unchanged.
        if (voucherResult is AddVoucherResult.VoucherSuccess) {
            viewModel.mutableMessages.value = State.Success(Unit)
        } else if (voucherResult is AddVoucherResult.VoucherFailure) {
            viewModel.mutableMessages.value = State.Error(voucherResult.message)
        }
    }
}
