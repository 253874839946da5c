/*
 * Adds a voucher code to a basket through CartVouchersRepository and keeps the shared
 * BasketManager in step with the outcome. addVoucher marks the basket as updating and calls the
 * repository. On success it stores the returned basket and sets it as current, and on an Unknown
 * failure it reports the throwable to the manager. invoke runs addVoucher and turns its Result
 * into kotlin.Result for the AddVoucherUseCase interface.
 */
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

    /**
     * The interface's form: success carries no basket. An unknown failure keeps its Throwable; a
     * bad request becomes an IllegalStateException with the server's info text.
     */
    override suspend fun invoke(basketId: UUID, lmiNumber: String, usedInOrder: ChecksUsedInOrder): kotlin.Result<Unit> =
        when (val result = addVoucher(basketId, lmiNumber, usedInOrder)) {
            is Result.Success -> kotlin.Result.success(Unit)
            is Result.Failure -> kotlin.Result.failure(
                when (val error = result.error) {
                    is AddVoucherError.Unknown -> error.throwable
                    is AddVoucherError.BadRequest -> IllegalStateException(error.info)
                },
            )
        }

    /**
     * invoke passes its basketId here as storeId and lmiNumber as voucherCode. checksUsedInOrder
     * is nullable here, although invoke always supplies one.
     */
    suspend fun addVoucher(storeId: UUID, voucherCode: String, checksUsedInOrder: ChecksUsedInOrder?): Result<Basket, AddVoucherError> {
        // Updating is flagged before the network call, and this method does not set it back to
        // false.
        basketManager.setUpdating(true)
        val result = cartVouchersRepository.addVoucher(storeId, voucherCode, checksUsedInOrder)
        if (result is Result.Success) {
            val basket = result.data
            // The returned basket is stored without showing errors, then set as current.
            basketManager.storeBasket(basket, false)
            basketManager.setBasket(basket)
        }
        if (result is Result.Failure) {
            val error = result.error
            // Only Unknown errors reach onBasketError. A BadRequest is returned without notifying
            // the manager, so its info text reaches only the caller.
            if (error is AddVoucherError.Unknown) {
                basketManager.onBasketError(error.throwable)
            }
        }
        // The repository's result is returned unchanged, so invoke maps the same Success or
        // Failure it received.
        return result
    }
}
