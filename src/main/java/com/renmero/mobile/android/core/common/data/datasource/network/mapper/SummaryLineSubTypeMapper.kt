/*
 * Translates the generated summary line sub-type enum into the domain order summary sub-type, one
 * constant to one, for OrderSummaryDtoMapper.
 */
package com.renmero.mobile.android.core.common.data.datasource.network.mapper

import com.renmero.mobile.android.core.common.domain.model.OrderSummaryLine.SubType
import com.renmero.mobile.android.generated.dto.SummaryLineSubType

object SummaryLineSubTypeMapper {
    fun toOrderSummaryLineSubType(subtype: SummaryLineSubType): SubType {
        // This when has no else branch, so it must name every generated constant, twelve here. A
        // new generated constant breaks compilation until it is mapped, and no input can fall
        // through unmapped.
        return when (subtype) {
            SummaryLineSubType.ITEMS -> SubType.Items
            SummaryLineSubType.SAVINGS -> SubType.Savings
            SummaryLineSubType.PROMOTIONS -> SubType.Promotions
            SummaryLineSubType.VOUCHERS -> SubType.Vouchers
            SummaryLineSubType.DELIVERY -> SubType.Delivery
            SummaryLineSubType.BAGS -> SubType.Bags
            SummaryLineSubType.PREPARATION_COST -> SubType.PreparationCost
            SummaryLineSubType.LOYALTY -> SubType.Loyalty
            SummaryLineSubType.DEPOSIT -> SubType.Deposit
            SummaryLineSubType.ADDITIONAL_PRODUCT -> SubType.AdditionalProduct
            SummaryLineSubType.INVOICE -> SubType.Invoice
            SummaryLineSubType.SPLITS_SUMMARY -> SubType.SplitsSummary
        }
    }
}
