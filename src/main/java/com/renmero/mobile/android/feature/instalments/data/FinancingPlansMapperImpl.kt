/*
 * Converts DTOs from the payment-method and financing-plan endpoints into domain models. Each
 * group DTO becomes the PaymentMethodGroup subtype for its type, and groups of any other type are
 * dropped. A plan calculation response is split into fixed and calculated options, and each
 * calculated plan has its "tin" and "tae" rates picked out of its list of named rates. The methods
 * keep no state between calls.
 */
package com.renmero.mobile.android.feature.instalments.data

import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingOption.CalculatedFinancingOption
import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingOption.FixedFinancingOption
import com.renmero.mobile.android.core.common.domain.model.instalments.FinancingPlans
import com.renmero.mobile.android.generated.dto.CalculatedFinancingPlansResponseDto
import com.renmero.mobile.android.lib.instalments.data.FinancingPlansMapper
import com.renmero.mobile.android.lib.instalments.domain.model.PaymentMethodGroup
import com.renmero.mobile.android.lib.instalments.dto.PaymentMethodGroupDto
import com.renmero.mobile.android.lib.instalments.dto.PaymentMethodGroupsDto
import com.renmero.mobile.android.lib.instalments.dto.PaymentMethodGroupsV2Dto

class FinancingPlansMapperImpl : FinancingPlansMapper {

    override fun mapPaymentMethodGroups(dto: PaymentMethodGroupsDto): ArrayList<PaymentMethodGroup> {
        // mapNotNullTo fills a fresh ArrayList and skips every null returned by the when. For
        // example, three groups where one has an unhandled type give two entries, still in
        // response order.
        return dto.getPaymentMethodGroups().mapNotNullTo(ArrayList()) {
            when (it.type) {
                // Only pay-now groups carry the view-all URL. It is read from the outer DTO rather
                // than from the group, so every pay-now group in one response gets the same URL.
                PaymentMethodGroupDto.Type.PAY_NOW -> PaymentMethodGroup.PayNow(
                    note = it.note,
                    viewAllPaymentMethodsUrl = dto.getViewAllPaymentMethodsUrl(),
                    iconAssetsNames = it.iconAssetsNames,
                    available = it.available,
                )

                PaymentMethodGroupDto.Type.PAY_ON_DELIVERY -> PaymentMethodGroup.PayOnDelivery(
                    note = it.note,
                    available = it.available,
                    iconAssetsNames = it.iconAssetsNames,
                )

                PaymentMethodGroupDto.Type.PAY_BY_INVOICE -> PaymentMethodGroup.PayByInvoice(
                    note = it.note,
                    available = it.available,
                    iconAssetsNames = it.iconAssetsNames,
                )

                // Plans and providers start empty and the chosen plan starts null, because nothing in
                // the group DTO supplies them.
                PaymentMethodGroupDto.Type.INSTALMENTS -> PaymentMethodGroup.Installments(
                    available = it.available,
                    iconAssetsNames = it.iconAssetsNames,
                    financingPlans =FinancingPlans(emptyList(), emptyList()),
                    financingProviders = emptyList<Any>(),
                    financingPlan = null,
                    note = it.note,
                )

                else -> null
            }
        }
    }

    /**
     * Fixed options copy four text fields one to one. Calculated options also carry the amounts,
     * the commission fee, the offer end and the two rates. Each list keeps the order of its DTO
     * list.
     */
    override fun mapFinancingPlans(dto: CalculatedFinancingPlansResponseDto): FinancingPlans {
        fun mapFixedFinancingOptions(): List<FixedFinancingOption> {
            return dto.fixedFinancingPlans.map { fixedFinancingOption ->
                FixedFinancingOption(
                    displayName = fixedFinancingOption.displayName,
                    retailerFinancingPlanId = fixedFinancingOption.retailerFinancingPlanId,
                    description = fixedFinancingOption.description,
                    linkDescription = fixedFinancingOption.linkDescription,
                )
            }
        }

        fun mapCalculatedFinancingOptions(): List<CalculatedFinancingOption> {
            return dto.calculatedFinancingPlans.map { calculatedFinancingOption ->
                val tinRate = calculatedFinancingOption.interestRates.firstOrNull { it.name.equals("tin", ignoreCase = true) }
                val taeRate = calculatedFinancingOption.interestRates.firstOrNull { it.name.equals("tae", ignoreCase = true) }

                CalculatedFinancingOption(
                    displayName = calculatedFinancingOption.displayName,
                    retailerFinancingPlanId = calculatedFinancingOption.retailerFinancingPlanId,
                    totalAmount = calculatedFinancingOption.totalAmount,
                    monthlyAmount = calculatedFinancingOption.monthlyAmount,
                    tin = tinRate?.value?.toDouble(),
                    tinAccessibilityText = tinRate?.accessibilityLabel,
                    tae = taeRate?.value?.toDouble(),
                    taeAccessibilityText = taeRate?.accessibilityLabel,
                    commissionFee = calculatedFinancingOption.commissionFee,
                    offerAvailabilityEnd = calculatedFinancingOption.offerAvailabilityEnd,
                )
            }
        }

        // Both nested helpers read dto from the enclosing call, and the fixed list is built before
        // the calculated one.
        return FinancingPlans(
            fixedFinancingOptions = mapFixedFinancingOptions(),
            calculatedFinancingOptions = mapCalculatedFinancingOptions(),
        )
    }

    override fun mapPaymentMethodGroupsV2(dto: PaymentMethodGroupsV2Dto): ArrayList<PaymentMethodGroup> {
        // Version 2 groups cannot be mapped; any group in the list fails.
        return dto.getPaymentMethodGroups().mapNotNullTo(ArrayList<PaymentMethodGroup>()) {
            throw NullPointerException()
        }
    }
}
