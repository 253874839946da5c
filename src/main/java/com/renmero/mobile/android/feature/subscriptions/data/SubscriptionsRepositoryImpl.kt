/*
 * Supplies the current delivery-pass subscription from a REST client, mapped into a Subscription
 * state and cached in memory. RxJava callers use observeSubscription and coroutine callers use
 * loadSubscription, hasActiveSubscription and getSubscriptionCo. All of them read and fill the
 * same nullable field, so a value cached by one path is served to the others until refresh or
 * clearSubscription resets it. observeSubscription and hasActiveSubscription give empty or false
 * while the DELIVERY_PASS flag is off, whereas loadSubscription and getSubscriptionCo do not check
 * the flag. Every response goes through mapToSubscription, which throws if fields that its chosen
 * state needs are absent.
 */
package com.renmero.mobile.android.feature.subscriptions.data

import com.renmero.mobile.android.core.common.ui.subscription.Subscription
import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.testing.OpenForTesting
import com.renmero.mobile.android.core.util.DateAndTimePresentationFormatter
import com.renmero.mobile.android.feature.subscriptions.data.network.SubscriptionsRestClient
import com.renmero.mobile.android.generated.dto.SubscriptionResponseDto
import com.renmero.mobile.android.lib.subscription.ui.SubscriptionsRepository
import io.reactivex.Maybe
import java.util.concurrent.CancellationException
import javax.inject.Singleton

@Singleton
@OpenForTesting
internal class SubscriptionsRepositoryImpl(
    private val restClient: SubscriptionsRestClient,
    private val dateAndTimeFormatter: DateAndTimePresentationFormatter,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
) : SubscriptionsRepository {
    private val isFeatureEnabledUseCase: IsFeatureEnabledUseCase = isFeatureEnabled

    /**
     * In-memory cache shared by every read path; null means nothing is loaded yet or it was reset,
     * and any non-null value is returned without another network call.
     */
    private var subscription: Subscription? = null

    /**
     * The flag and the cache are both read when this method is called, not when the Maybe is
     * subscribed, so a cached value is captured at call time. A fetched value is cached only after
     * it maps successfully. With the flag off the result is empty even if a value is cached.
     */
    override fun observeSubscription(): Maybe<Subscription> =
        if (isFeatureEnabledUseCase.isEnabled(FeatureFlag.DELIVERY_PASS)) {
            subscription?.let { Maybe.just(it) }
                ?: restClient
                    .fetchActiveSubscription()
                    .map(::mapToSubscription)
                    .toMaybe()
                    .doOnSuccess { subscription = it }
        } else {
            Maybe.empty()
        }

    override fun refresh() {
        // Only drops the cache; the next read on any path fetches again.
        subscription = null
    }

    /**
     * Fetches the subscription (or keeps the cached one) and caches it; a failed fetch leaves the
     * cache as it was.
     */
    override suspend fun loadSubscription() {
        fetchSubscription().onSuccess { subscription = it }
    }

    override suspend fun clearSubscription() = refresh()

    override suspend fun hasActiveSubscription(): Boolean = checkActiveSubscription()

    /**
     * Returns the cached value or a fresh fetch, but unlike loadSubscription it does not store a
     * freshly fetched value.
     */
    override suspend fun getSubscriptionCo(): Result<Subscription> = fetchSubscription()

    /**
     * The branch depends on autoRenewalStatus alone: true gives AutoRenewablePass, false gives
     * ExpiringPass, and a missing subscription or a null status gives NoPass. For example, a
     * subscription with autoRenewalStatus null still lands in NoPass and then requires the
     * advertising message, marketing message and all-subscriptions link.
     */
    private fun mapToSubscription(dto: SubscriptionResponseDto): Subscription =
        when {
            dto.subscription != null && dto.subscription?.autoRenewalStatus == true -> {
                val benefitName = dto.subscription?.benefit?.name
                val benefitDescription = dto.subscription?.benefit?.description
                val expiry = dto.subscription?.expiry
                val manageSubscriptionLink = dto.subscription?.manageSubscriptionLink
                val cost = dto.subscription?.plan?.cost
                val planName = dto.subscription?.plan?.name
                val marketingMessage = dto.messages?.marketingMessage
                // check throws IllegalStateException if any of these is missing; planDescription
                // is the only optional field and is passed through as it is.
                check(
                    benefitName != null && benefitDescription != null && expiry != null &&
                        manageSubscriptionLink != null && cost != null && planName != null &&
                        marketingMessage != null,
                ) {
                    "Benefit name, benefit description, expiry, manageSubscriptionLink, plan cost, plan name and marketingMessage are expected to be present in AutoRenewable state"
                }
                // The expiry is turned into display text here with the PAST_SHORT, ABSOLUTE and
                // no-timezone options, so the pass carries formatted text.
                Subscription.AutoRenewablePass(
                    benefitName = benefitName,
                    benefitDescription = benefitDescription,
                    expiry =
                        dateAndTimeFormatter.format(
                            expiry,
                            DateAndTimePresentationFormatter.DateFormat.PAST_SHORT,
                            DateAndTimePresentationFormatter.HumanDisplay.ABSOLUTE,
                            DateAndTimePresentationFormatter.UseTimezone.NO,
                        ),
                    manageSubscriptionLink = manageSubscriptionLink,
                    marketingMessage = marketingMessage,
                    planName = planName,
                    planDescription = dto.subscription?.plan?.description,
                    planCost = cost,
                )
            }
            dto.subscription != null && dto.subscription?.autoRenewalStatus == false -> {
                val benefitName = dto.subscription?.benefit?.name
                val benefitDescription = dto.subscription?.benefit?.description
                val expiry = dto.subscription?.expiry
                val manageSubscriptionLink = dto.subscription?.manageSubscriptionLink
                val cost = dto.subscription?.plan?.cost
                val planName = dto.subscription?.plan?.name
                val marketingMessage = dto.messages?.marketingMessage
                // Same required fields as the auto-renewing case; only the resulting type differs.
                check(
                    benefitName != null && benefitDescription != null && expiry != null &&
                        manageSubscriptionLink != null && cost != null && planName != null &&
                        marketingMessage != null,
                ) {
                    "Benefit name, benefit description, expiry, manageSubscriptionLink, plan cost, plan name and marketingMessage are expected to be present in Expiring state"
                }
                Subscription.ExpiringPass(
                    benefitName = benefitName,
                    benefitDescription = benefitDescription,
                    expiry =
                        dateAndTimeFormatter.format(
                            expiry,
                            DateAndTimePresentationFormatter.DateFormat.PAST_SHORT,
                            DateAndTimePresentationFormatter.HumanDisplay.ABSOLUTE,
                            DateAndTimePresentationFormatter.UseTimezone.NO,
                        ),
                    manageSubscriptionLink = manageSubscriptionLink,
                    marketingMessage = marketingMessage,
                    planName = planName,
                    planDescription = dto.subscription?.plan?.description,
                    planCost = cost,
                )
            }
            else -> {
                val advertisingMessage = dto.messages?.advertisingMessage
                val marketingMessage = dto.messages?.marketingMessage
                val allSubscriptionsLink = dto.allSubscriptionsLink
                check(advertisingMessage != null && marketingMessage != null && allSubscriptionsLink != null) {
                    "Advertising message, Marketing message and allSubscriptionsLink are expected to be present in No Pass state"
                }
                // A missing free-trial flag or address flag defaults to false.
                Subscription.NoPass(
                    advertisingMessage = advertisingMessage,
                    marketingMessage = marketingMessage,
                    allSubscriptionsLink = allSubscriptionsLink,
                    isEligible = dto.messages?.isFreeTrial ?: false,
                    hasAddress = dto.customerHasAddress ?: false,
                )
            }
        }

    private suspend fun checkActiveSubscription(): Boolean {
        val isFeatureEnabled = isFeatureEnabledUseCase.isEnabled(FeatureFlag.DELIVERY_PASS)

        if (!isFeatureEnabled) return false

        // A cached value answers without a network call, and a cached NoPass means false.
        subscription?.let { return it !is Subscription.NoPass }

        // Cancellation propagates; any other fetch failure leaves the cache empty.
        val response =
            try {
                restClient.fetchActiveSubscriptionAsync()
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Throwable) {
                null
            }
        // Mapping runs outside the try, so a response missing required fields throws from here
        // instead of yielding false.
        if (response != null) {
            subscription = mapToSubscription(response)
        }
        // After a failed fetch the cache is still null, so this yields false.
        return subscription?.let { it !is Subscription.NoPass } ?: false
    }

    private suspend fun fetchSubscription(): Result<Subscription> {
        // There is no flag check here, so the cache is served or a fetch is made whatever
        // DELIVERY_PASS says.
        subscription?.let { return Result.success(it) }
        val response =
            try {
                // An empty body counts as a failed fetch.
                Result.success(checkNotNull(restClient.fetchActiveSubscriptionAsync()))
            } catch (exception: CancellationException) {
                throw exception
            } catch (exception: Throwable) {
                Result.failure(exception)
            }
        // Result.map rethrows exceptions from its transform, so a failed mapping check escapes
        // this method instead of becoming a failed Result.
        return response.map(::mapToSubscription)
    }
}
