/*
 * Turns loyalty responses from the REST client into checkout models and updated baskets. There are
 * two read paths. The checkout endpoint returns nullable fields, which are checked and then split
 * with toAmountPair. The cart endpoint's fields are converted directly with toLoyaltyAmount. The
 * write calls (apply, refresh, remove) each return a Basket, and a Failure from the client is
 * passed through by flatMapSuccess without being transformed.
 */
package com.renmero.mobile.android.feature.checkout.model.loyalty

import com.renmero.mobile.android.core.common.datamodel.loyalty.LoyaltyAmount
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.archcomponents.result.Result
import com.renmero.mobile.android.core.util.archcomponents.result.mapSuccess
import com.renmero.mobile.android.feature.loyalty.data.datasource.network.converter.LoyaltyConverter
import com.renmero.mobile.android.feature.loyalty.data.datasource.network.converter.LoyaltyConverter.Companion.toAmountPair
import com.renmero.mobile.android.feature.loyalty.data.datasource.network.converter.LoyaltyConverter.Companion.toLoyaltyAmount
import com.renmero.mobile.android.generated.dto.ApplyLoyaltyDto
import com.renmero.mobile.android.lib.checkout.mapper.CheckoutMapper
import com.renmero.mobile.android.lib.loyalty.domain.model.ConvertibleLoyalty
import com.renmero.mobile.core.basket.data.datasource.network.mapper.BasketMapper
import com.renmero.mobile.core.basket.domain.model.Basket

/**
 * Keeps no mutable state of its own. Each method makes exactly one restClient call and maps that
 * one response, so the methods do not depend on each other or on call order.
 */
@OpenForTesting
open class LoyaltyRepository(
    val restClient: LoyaltyRestClient,
    private val loyaltyConverter: LoyaltyConverter,
    private val basketConverter: BasketMapper,
    private val checkoutMapper: CheckoutMapper,
) {
    /**
     * Returns a Failure instead of throwing when any of balance, savings, minSpend or shortfall is
     * null. The null values are listed in the exception message to help diagnosis.
     */
    internal open suspend fun getApplicableLoyalty(): Result<ApplicableLoyalty, Throwable> =
        restClient
            .getApplicableLoyalty()
            .flatMapSuccess {
                val balance = it.balance
                val savings = it.savings
                val minSpend = it.minSpend
                val shortfall = it.shortfall
                if (balance != null && savings != null && shortfall != null && minSpend != null) {
                    // toAmountPair gives the units first and the money second. The first value is
                    // converted with toInt() for the units field, and the second is used unchanged
                    // as the money value.
                    val (balanceTokens, balanceCents) = balance.toAmountPair().run { first.toInt() to second }
                    val (minSpendTokens, minSpendCents) = minSpend.toAmountPair().run { first.toInt() to second }
                    val (shortfallTokens, shortfallCents) = shortfall.toAmountPair().run { first.toInt() to second }
                    // The balance's display is reused for minSpend and shortfall, so all three
                    // amounts share one display type. A null display is not checked here and is
                    // passed on as it is.
                    val display = balance.display
                    Result.Success(
                        ApplicableLoyalty(
                            savings = savings,
                            balance =
                            LoyaltyAmount(
                                money = balanceCents,
                                units = balanceTokens,
                                displayType = display,
                            ),
                            minSpend =
                            LoyaltyAmount(
                                money = minSpendCents,
                                units = minSpendTokens,
                                displayType = display,
                            ),
                            shortfall =
                            LoyaltyAmount(
                                money = shortfallCents,
                                units = shortfallTokens,
                                displayType = display,
                            ),
                            unusedLoyaltyInformation = with(loyaltyConverter) { it.unusedLoyaltyInformation.toUnusedLoyaltyInformation() },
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
     * Unlike getApplicableLoyalty, this path has no null checks. Each amount is converted on its
     * own by toLoyaltyAmount, so it never builds the IllegalArgumentException failure.
     */
    internal open suspend fun getCartApplicableLoyalty(): Result<ApplicableLoyalty, Throwable> =
        restClient
            .getApplicableCartLoyalty()
            .mapSuccess {
                ApplicableLoyalty(
                    savings = it.savings,
                    balance = it.balance.toLoyaltyAmount(),
                    minSpend = it.minSpend.toLoyaltyAmount(),
                    shortfall = it.shortfall.toLoyaltyAmount(),
                    unusedLoyaltyInformation = with(loyaltyConverter) { it.unusedLoyaltyInformation.toUnusedLoyaltyInformation() },
                )
            }

    /**
     * Uses the same cart endpoint as getCartApplicableLoyalty. It reads maxSpend,
     * orderOfferedPrice and spendConversionRate from that response instead of the spend
     * thresholds.
     */
    open suspend fun getCartConvertibleLoyalty(): Result<ConvertibleLoyalty, Throwable> =
        restClient
            .getApplicableCartLoyalty()
            .mapSuccess {
                ConvertibleLoyalty(
                    balance = it.balance.toLoyaltyAmount(),
                    maxSpend = it.maxSpend.toLoyaltyAmount(),
                    orderPrice = it.orderOfferedPrice,
                    spendConversionRate = it.spendConversionRate,
                )
            }

    /**
     * Uses the checkout endpoint. requireNotNull throws IllegalArgumentException on a null value,
     * and the catch below turns that into a Failure.
     */
    open suspend fun getConvertibleLoyalty(): Result<ConvertibleLoyalty, Throwable> =
        restClient
            .getApplicableLoyalty()
            .flatMapSuccess {
                // Any missing value turns into a failed result
                try {
                    val balance = requireNotNull(it.balance)
                    val maxSpend = requireNotNull(it.maxSpend)
                    val orderOfferedPrice = requireNotNull(it.orderOfferedPrice)
                    // The rate is converted to Double because ConvertibleLoyalty takes
                    // spendConversionRate in that form.
                    val spendConversionRate = requireNotNull(it.spendConversionRate).toDouble()
                    val (balanceTokens, balanceCents) = balance.toAmountPair().run { first.toInt() to second }
                    val (maxSpendTokens, maxSpendCents) = maxSpend.toAmountPair().run { first.toInt() to second }
                    // Unlike getApplicableLoyalty, a null display fails the whole call here. The
                    // check runs after both amounts have been split, so the earlier conversion
                    // work is discarded.
                    val display = requireNotNull(balance.display)

                    Result.Success(
                        ConvertibleLoyalty(
                            balance =
                            LoyaltyAmount(
                                money = balanceCents,
                                units = balanceTokens,
                                displayType = display,
                            ),
                            maxSpend =
                            LoyaltyAmount(
                                money = maxSpendCents,
                                units = maxSpendTokens,
                                displayType = display,
                            ),
                            orderPrice = orderOfferedPrice,
                            spendConversionRate = spendConversionRate,
                        ),
                    )
                } catch (e: IllegalArgumentException) {
                    // Only IllegalArgumentException is caught. Any other exception from the
                    // conversions propagates out of the suspend call.
                    Result.Failure(e)
                }
            }

    /**
     * This overload takes no amount and calls refreshCartLoyalty rather than applyCartLoyalty. The
     * refreshed response becomes a Basket through checkoutMapper.
     */
    suspend fun applyCartLoyalty(): Result<Basket, Throwable> =
        restClient.refreshCartLoyalty().mapSuccess {
            checkoutMapper.mapBasket(it)
        }

    /**
     * The amount is wrapped in ApplyLoyaltyDto and sent as given, with no range or sign check
     * here.
     */
    suspend fun applyCartLoyalty(amount: Int): Result<Basket, Throwable> =
        restClient.applyCartLoyalty(ApplyLoyaltyDto(amount)).mapSuccess {
            checkoutMapper.mapBasket(it)
        }

    /**
     * Unlike the other basket-returning calls, this one maps through basketConverter, a
     * BasketMapper, rather than checkoutMapper.
     */
    suspend fun removeLoyalty(): Result<Basket, Throwable> =
        restClient.removeLoyalty().mapSuccess {
            basketConverter.mapBasket(it)
        }

    /**
     * This is the cart counterpart of removeLoyalty. It calls removeCartLoyalty and maps the
     * response through checkoutMapper, like the other cart writes.
     */
    suspend fun removeCartLoyalty(): Result<Basket, Throwable> =
        restClient.removeCartLoyalty().mapSuccess {
            checkoutMapper.mapBasket(it)
        }
}

/**
 * Maps the data of a Success to a new result; a Failure passes through unchanged.
 */
private inline fun <S, F, R> Result<S, F>.flatMapSuccess(transform: (S) -> Result<R, F>): Result<R, F> =
    when (this) {
        is Result.Success -> transform(data)
        is Result.Failure -> this
    }
