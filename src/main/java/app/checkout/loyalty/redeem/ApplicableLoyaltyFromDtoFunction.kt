/*
 * Turns the response data into ApplicableLoyalty, throwing IllegalArgumentException when balance,
 * savings, minimum spend, shortfall or the balance display type is missing. Each amount goes
 * through the converter and then takes the balance's display type. Each nested let returns its
 * inner result, so the ApplicableLoyalty built innermost is what invoke returns.
 */
package app.checkout.loyalty.redeem

import app.data.loyalty.remote.LoyaltyAmountConverter
import com.renmero.mobile.android.feature.loyalty.domain.model.LoyaltyAmount

internal class ApplicableLoyaltyFromDtoFunction(private val converter: LoyaltyAmountConverter) : (ApplicableLoyaltyDto) -> ApplicableLoyalty {

    override fun invoke(applicableLoyaltyDto: ApplicableLoyaltyDto): ApplicableLoyalty {
        val unitsBalance = applicableLoyaltyDto.balance
        val savings = applicableLoyaltyDto.savings
        val unitsMinSpend = applicableLoyaltyDto.minSpend
        val unitsShortfall = applicableLoyaltyDto.shortfall

        // The message includes all four values, so a failure shows which ones were null. Passing
        // the require also smart-casts them to non-null for the calls below.
        require(unitsBalance != null && savings != null && unitsMinSpend != null && unitsShortfall != null) {
            "Applicable Loyalty must return with balance ($unitsBalance), Savings ($savings), Minimum Spend ($unitsMinSpend) and Shortfall ($unitsShortfall)"
        }

        // Each toUnitsAndMoney call yields a pair: the first part is narrowed to Int with toInt as
        // the unit count, and the second part is the money value.
        val applicableBalance = converter.toUnitsAndMoney(unitsBalance, "Balance").let {
            val balanceInUnits = it.first.toInt()
            val balanceInMoney = it.second

            val applicableMinSpend = converter.toUnitsAndMoney(unitsMinSpend, "Minimum Spend").let {
                val minSpendInUnits = it.first.toInt()
                val minSpendInMoney = it.second

                val applicableShortfall = converter.toUnitsAndMoney(unitsShortfall, "Shortfall").let {
                    val shortfallUnits = it.first.toInt()
                    val shortfallMoney = it.second

                    // Only the balance's display type is read. It is reused, so all three
                    // LoyaltyAmount values carry the same type.
                    val displayType = unitsBalance.display
                        ?: throw IllegalArgumentException("Applicable Loyalty must have a display type for presenting loyalty information.")

                    val loyaltyBalance = LoyaltyAmount(balanceInMoney, balanceInUnits, displayType)
                    val loyaltyMinSpend = LoyaltyAmount(minSpendInMoney, minSpendInUnits, displayType)
                    val shortfall = LoyaltyAmount(shortfallMoney, shortfallUnits, displayType)

                    // A missing block yields null. A block that is present but lacks reason or
                    // message fails the require instead of being dropped.
                    val unusedLoyaltyInformation = applicableLoyaltyDto.unusedLoyaltyInformation?.let {
                        val reason = it.reason
                        val message = it.message

                        require(reason != null && message != null) {
                            "unusedUnitsReason must contain both 'reason' and 'message' but got: $it"
                        }

                        ApplicableLoyalty.UnusedLoyaltyInformation(
                            // Reasons the app does not know map to UNKNOWN
                            reason = try {
                                // valueOf needs the exact constant name, so "BALANCE_ZERO" maps
                                // directly, while "balance_zero" or a value the app lacks becomes
                                // UNKNOWN.
                                RedeemUnavailableReason.valueOf(reason)
                            } catch (argumentException: IllegalArgumentException) {
                                RedeemUnavailableReason.UNKNOWN
                            },
                            message = message
                        )
                    }

                    ApplicableLoyalty(savings, loyaltyBalance, loyaltyMinSpend, shortfall, unusedLoyaltyInformation)
                }

                return@let applicableShortfall
            }

            return@let applicableMinSpend
        }

        return applicableBalance
    }
}
