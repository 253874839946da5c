package app.basket.model

import com.renmero.mobile.android.common.reference.PromotionReference
import org.joda.money.Money

/**
 * One voucher of the basket, as BasketDtoMapper builds it from BasketDto.VouchersDto.
 */
data class Vouchers(
    val voucherId: String?,
    val triggered: Boolean,
    val savings: Money?,
    val promoIds: List<PromotionReference>?
)
