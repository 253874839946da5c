package com.renmero.mobile.android.feature.voucher.domain.usecase

import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.voucher.data.CartVouchersRepository
import com.renmero.mobile.android.lib.voucher.domain.AddVoucherUseCase
import com.renmero.mobile.android.lib.voucher.model.AddVoucherError
import com.renmero.mobile.core.basket.data.BasketManager
import com.renmero.mobile.core.basket.domain.model.Basket
import com.renmero.mobile.core.basket.domain.model.ChecksUsedInOrder
import java.util.UUID

class AddVoucherUseCaseImpl(
    private val cartVouchersRepository: CartVouchersRepository,
    private val basketManager: BasketManager,
) : AddVoucherUseCase {

    override suspend fun invoke(storeId: UUID, voucherCode: String, checksUsedInOrder: ChecksUsedInOrder): Result<Basket, AddVoucherError> {
        // The basket is flagged as updating before the repository call, whatever the outcome.
        basketManager.setUpdating(true)
        val result = cartVouchersRepository.addVoucher(storeId, voucherCode, checksUsedInOrder)
        if (result is Result.Success) {
            val basket = result.data
            // The returned basket is stored without the smooch calculation, then set as current.
            basketManager.storeBasket(basket, calculateSmooch = false)
            basketManager.setBasket(basket)
        }
        if (result is Result.Failure) {
            val error = result.error
            // Only Unknown errors reach onBasketError; other AddVoucherError cases go back to the
            // caller alone.
            if (error is AddVoucherError.Unknown) {
                basketManager.onBasketError(error.throwable)
            }
        }
        // The repository result is returned unchanged on both paths.
        return result
    }
}
