/*
 * Maps a quick cart network DTO to the QuickCart domain model. mapQuickCart sits in the companion
 * object, so callers use it without an instance. It copies the cart, slot, product and price
 * fields directly and translates only the optional unsuccessful change. The change's reason goes
 * through an enum mapping in which two DTO values merge into one.
 */
package com.renmero.mobile.android.lib.quickadd.data.datasource.network.mapper

import com.renmero.mobile.android.lib.quickadd.data.datasource.network.dto.QuickCartDto
import com.renmero.mobile.android.lib.quickadd.data.datasource.network.dto.UnsuccessfulChangeDto
import com.renmero.mobile.android.lib.quickadd.domain.model.QuickCart
import com.renmero.mobile.android.lib.quickadd.domain.model.UnsuccessfulChange
import com.renmero.mobile.android.lib.quickadd.domain.model.UnsuccessfulChangeReason

class QuickCartResponseMapper(internal val orderMapper: QuickAddOrderMapper) {

    companion object {
        fun mapQuickCart(quickCartDto: QuickCartDto): QuickCart {
            // This is null when the DTO has no unsuccessful change. A change with a null reason
            // still yields an UnsuccessfulChange, with a null reason.
            val unsuccessfulChangeModel: UnsuccessfulChange? =
                quickCartDto.unsuccessfulChange?.let { changeDto ->
                    val reasonModel = changeDto.reason?.let { reasonDto ->
                        when (reasonDto) {
                            UnsuccessfulChangeDto.Reason.LIMITED_AVAILABILITY -> UnsuccessfulChangeReason.LIMITED_AVAILABILITY
                            UnsuccessfulChangeDto.Reason.OUT_OF_STOCK -> UnsuccessfulChangeReason.OUT_OF_STOCK
                            UnsuccessfulChangeDto.Reason.TIME_RESTRICTION -> UnsuccessfulChangeReason.TIME_RESTRICTION
                            // Both EXCEEDED_MAX_PURCHASE_QUANTITY and EXCEEDED_MAX_QUANTITY become
                            // EXCEEDED_MAX_QUANTITY, so the domain model cannot tell them apart.
                            UnsuccessfulChangeDto.Reason.EXCEEDED_MAX_PURCHASE_QUANTITY -> UnsuccessfulChangeReason.EXCEEDED_MAX_QUANTITY
                            UnsuccessfulChangeDto.Reason.EXCEEDED_MAX_QUANTITY -> UnsuccessfulChangeReason.EXCEEDED_MAX_QUANTITY
                        }
                    }

                    UnsuccessfulChange(
                        quantity = changeDto.quantity,
                        reason = reasonModel
                    )
                }

            return QuickCart(
                quickCartId = quickCartDto.quickCartId,
                cartId = quickCartDto.cartId,
                slotId = quickCartDto.slotId,
                productId = quickCartDto.productId,
                productQuantity = quickCartDto.productQuantity,
                cartTotalPrice = quickCartDto.cartTotalPrice,
                productPrice = quickCartDto.productPrice,
                unsuccessfulChange = unsuccessfulChangeModel
            )
        }
    }

}
