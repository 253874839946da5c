package com.renmero.mobile.android.feature.checkout.model.loyalty

import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmount
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.feature.loyalty.data.datasource.network.converter.LoyaltyConverter
import com.renmero.mobile.android.generated.dto.ApplyLoyaltyDto
import com.renmero.mobile.android.lib.checkout.mapper.CheckoutMapper
import com.renmero.mobile.android.lib.loyalty.domain.model.ConvertibleLoyalty
import com.renmero.mobile.core.basket.data.datasource.network.mapper.BasketMapper
import com.renmero.mobile.core.basket.domain.model.Basket

@OpenForTesting
open class LoyaltyRepository(
    private val restClient: LoyaltyRestClient,
    private val loyaltyConverter: LoyaltyConverter,
    private val basketConverter: BasketMapper,
    private val checkoutMapper: CheckoutMapper,
) {
    open suspend fun getApplicableLoyalty(): Result<ApplicableLoyalty> =
        restClient
            .getApplicableBasketLoyalty()
            .flatMapSuccess {
                val balance = it.balance
                val savings = it.savings
                val minSpend = it.minSpend
                val shortfall = it.shortfall
                // All four fields must be present. Savings is passed through as-is, while the
                // other three are split into tokens and value.
                if (balance != null && savings != null && shortfall != null && minSpend != null) {
                    // The first part of the pair is narrowed with toInt() to become the token
                    // count, and the second becomes the value.
                    val (balanceTokens, balanceCents) = loyaltyConverter.toAmountPair(balance).run { first.toInt() to second }
                    val (minSpendTokens, minSpendCents) = loyaltyConverter.toAmountPair(minSpend).run { first.toInt() to second }
                    val (shortfallTokens, shortfallCents) = loyaltyConverter.toAmountPair(shortfall).run { first.toInt() to second }
                    // The balance's display value is reused for the minimum spend and shortfall
                    // too, so all three amounts render the same way.
                    val display = balance.display
                    Result.Success(
                        ApplicableLoyalty(
                            savings = savings,
                            balance =
                            LoyaltyAmount(
                                value = balanceCents,
                                tokens = balanceTokens,
                                display = display,
                            ),
                            minSpend =
                            LoyaltyAmount(
                                value = minSpendCents,
                                tokens = minSpendTokens,
                                display = display,
                            ),
                            shortfall =
                            LoyaltyAmount(
                                value = shortfallCents,
                                tokens = shortfallTokens,
                                display = display,
                            ),
                            unusedLoyaltyInformation = loyaltyConverter.toUnusedLoyaltyInformation(it.unusedLoyaltyInformation),
                        ),
                    )
                } else {
                    // A response with missing amounts becomes a failed result instead of throwing
                    Result.Failure(
                        IllegalArgumentException(
                            "Applicable Loyalty must return with balance ($balance), Savings ($savings), Minimum Spend ($minSpend) and Shortfall ($shortfall)",
                        ),
                    )
                }
            }

    /**
     * Unlike the basket variant, there is no null check here, so this path never builds a failure
     * of its own. Missing fields are left to toLoyaltyAmount.
     */
    open suspend fun getCartApplicableLoyalty(): Result<ApplicableLoyalty> =
        restClient
            .getApplicableCartLoyalty()
            .mapSuccess {
                ApplicableLoyalty(
                    savings = it.savings,
                    balance = loyaltyConverter.toLoyaltyAmount(it.balance),
                    minSpend = loyaltyConverter.toLoyaltyAmount(it.minSpend),
                    shortfall = loyaltyConverter.toLoyaltyAmount(it.shortfall),
                    unusedLoyaltyInformation = loyaltyConverter.toUnusedLoyaltyInformation(it.unusedLoyaltyInformation),
                )
            }

    /**
     * This reads the same cart endpoint as getCartApplicableLoyalty but keeps only the conversion
     * fields.
     */
    open suspend fun getCartConvertibleLoyalty(): Result<ConvertibleLoyalty> =
        restClient
            .getApplicableCartLoyalty()
            .mapSuccess {
                ConvertibleLoyalty(
                    balance = loyaltyConverter.toLoyaltyAmount(it.balance),
                    maxSpend = loyaltyConverter.toLoyaltyAmount(it.maxSpend),
                    orderOfferedPrice = it.orderOfferedPrice,
                    spendConversionRate = it.spendConversionRate,
                )
            }

    open suspend fun getConvertibleLoyalty(): Result<ConvertibleLoyalty> =
        restClient
            .getApplicableBasketLoyalty()
            .flatMapSuccess {
                // Any missing value turns into a failed result
                try {
                    val balance = requireNotNull(it.balance)
                    val maxSpend = requireNotNull(it.maxSpend)
                    val orderOfferedPrice = requireNotNull(it.orderOfferedPrice)
                    // The conversion rate is required and then widened to Double.
                    val spendConversionRate = requireNotNull(it.spendConversionRate).toDouble()
                    val (balanceTokens, balanceCents) = loyaltyConverter.toAmountPair(balance).run { first.toInt() to second }
                    val (maxSpendTokens, maxSpendCents) = loyaltyConverter.toAmountPair(maxSpend).run { first.toInt() to second }
                    // Unlike the applicable path, a null display is rejected here. It is checked
                    // after both conversions, so any exception those throw comes first.
                    val display = requireNotNull(balance.display)

                    Result.Success(
                        ConvertibleLoyalty(
                            balance =
                            LoyaltyAmount(
                                value = balanceCents,
                                tokens = balanceTokens,
                                display = display,
                            ),
                            maxSpend =
                            LoyaltyAmount(
                                value = maxSpendCents,
                                tokens = maxSpendTokens,
                                display = display,
                            ),
                            orderOfferedPrice = orderOfferedPrice,
                            spendConversionRate = spendConversionRate,
                        ),
                    )
                } catch (e: IllegalArgumentException) {
                    // Only IllegalArgumentException, which requireNotNull throws, becomes a
                    // failure. Other exceptions from the converter propagate to the caller.
                    Result.Failure(e)
                }
            }

    /**
     * With no amount given, this calls the refresh endpoint instead of sending an ApplyLoyaltyDto.
     */
    suspend fun applyCartLoyalty(): Result<Basket> =
        restClient.refreshCartLoyalty().mapSuccess {
            checkoutMapper.mapBasket(it)
        }

    suspend fun applyCartLoyalty(amount: Int): Result<Basket> =
        restClient.applyCartLoyalty(ApplyLoyaltyDto(amount)).mapSuccess {
            checkoutMapper.mapBasket(it)
        }

    /**
     * The basket response is mapped with BasketMapper, while the cart endpoints below use
     * CheckoutMapper.
     */
    suspend fun removeLoyalty(): Result<Basket> =
        restClient.removeBasketLoyalty().mapSuccess {
            basketConverter.mapBasket(it)
        }

    suspend fun removeCartLoyalty(): Result<Basket> =
        restClient.removeCartLoyalty().mapSuccess {
            checkoutMapper.mapBasket(it)
        }
}
