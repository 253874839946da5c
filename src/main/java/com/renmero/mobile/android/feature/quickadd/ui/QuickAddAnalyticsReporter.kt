/*
 * Builds and sends the purchase analytics event for a completed quick-add checkout. The single
 * suspend method first fetches the customer's order count for the last 90 days. It then reads a
 * feature flag to choose between two event shapes, filling either one from the same
 * CheckoutResult.Complete plus the consent value from the preferences store. Finally it hands the
 * event to the analytics manager, so each call that completes sends one event.
 */
package com.renmero.mobile.android.feature.quickadd.ui

import com.renmero.mobile.android.core.featureflags.FeatureFlag
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCase
import com.renmero.mobile.android.core.featureflags.domain.usecase.isfeatureenabled.IsFeatureEnabledUseCaseImpl
import com.renmero.mobile.android.core.util.time.TimeProvider
import com.renmero.mobile.android.feature.order.domain.usecase.GetOrdersCountForLast90DaysUseCaseImpl
import com.renmero.mobile.android.lib.checkout.domain.model.CheckoutResult
import com.renmero.mobile.android.lib.order.domain.usecase.GetOrdersCountForLast90DaysUseCase
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.events.AnalyticsProductItemMapper
import com.renmero.mobile.android.service.analytics.events.CheckoutType
import com.renmero.mobile.android.service.analytics.events.ordercheckout.OrderCheckoutEvent
import com.renmero.mobile.android.service.analytics.events.ordercheckout.OrderCheckoutEventOld
import com.renmero.mobile.android.service.userconsent.api.ConsentedPreferencesStore

/**
 * Two dependencies come in as concrete implementations but are kept only behind their use-case
 * interfaces below. The store and the manager are internal rather than private, so code in the
 * same module can reach them.
 */
class QuickAddAnalyticsReporter(
    private val analyticsProductItemMapper: AnalyticsProductItemMapper,
    internal val consentedPreferencesStore: ConsentedPreferencesStore,
    internal val analyticsManager: AnalyticsManager,
    isFeatureEnabled: IsFeatureEnabledUseCaseImpl,
    private val timeProvider: TimeProvider,
    getOrdersCountForLast90Days: GetOrdersCountForLast90DaysUseCaseImpl,
) {
    private val isFeatureEnabled: IsFeatureEnabledUseCase = isFeatureEnabled
    private val getOrdersCountForLast90Days: GetOrdersCountForLast90DaysUseCase = getOrdersCountForLast90Days

    // Sends the GA4 purchase event when that flag is on, otherwise the legacy checkout event.
    suspend fun reportCheckoutEvent(result: CheckoutResult.Complete, checkoutType: CheckoutType) {
        // Fetched before the flag check because both event shapes need this count. The call
        // suspends, so nothing is sent until it returns, and if it throws, no event is built.
        val ordersCountForAnalytics = getOrdersCountForLast90Days.execute()
        // Both branches report only this checkout's delta values and number each item by its
        // zero-based position in deltaItems, so three items get indexes 0, 1 and 2. A null
        // deliveryDetails leaves the method and window times null instead of failing.
        val event =
            if (isFeatureEnabled.isEnabled(FeatureFlag.GA4_PURCHASE)) {
                // Unlike the legacy event, this takes the raw reference value, a list of
                // allCharges amounts as the carrier bag charge, and a timestamp, but no payment
                // type.
                OrderCheckoutEvent(
                    orderId = result.orderReference.value,
                    value = result.delta.deltaTotal,
                    items = result.delta.deltaItems.mapIndexed { index, item ->
                        AnalyticsProductItemMapper.fromOrderItem(item, index)
                    },
                    deliveryMethod = result.deliveryDetails?.deliveryMethod,
                    voucherReferences = result.vouchers.map { it.id },
                    allCharges = result.allCharges?.map { it.amount },
                    deliveryCharge = result.deliveryCharge?.amount,
                    checkoutType = checkoutType,
                    redeemLoyaltyDelta = result.delta.deltaRedeemedLoyalty,
                    taxDelta = result.delta.deltaTax,
                    deliveryStartTime = result.deliveryDetails?.timeWindow?.startTime,
                    deliveryEndTime = result.deliveryDetails?.timeWindow?.endTime,
                    currentTimeMillis = timeProvider.currentTimeMillis(),
                    customerId = consentedPreferencesStore.consentValue,
                    ordersCountForLast90Days = ordersCountForAnalytics,
                    deliveryPass = result.deliveryPass,
                )
            } else {
                // The legacy shape keeps the whole orderReference object rather than its value,
                // reports carrierBagCharge, and adds paymentMethodType, but has no delivery window
                // or current time.
                OrderCheckoutEventOld(
                    orderId = result.orderReference,
                    value = result.delta.deltaTotal,
                    items = result.delta.deltaItems.mapIndexed { index, item ->
                        AnalyticsProductItemMapper.fromOrderItem(item, index)
                    },
                    deliveryMethod = result.deliveryDetails?.deliveryMethod,
                    voucherReferences = result.vouchers.map { it.id },
                    carrierBagCharge = result.carrierBagCharge?.amount,
                    deliveryCharge = result.deliveryCharge?.amount,
                    checkoutType = checkoutType,
                    deliveryPass = result.deliveryPass,
                    redeemLoyaltyDelta = result.delta.deltaRedeemedLoyalty,
                    taxDelta = result.delta.deltaTax,
                    paymentMethodType = result.paymentMethodType,
                    customerId = consentedPreferencesStore.consentValue,
                    ordersCountForLast90Days = ordersCountForAnalytics,
                )
            }
        // The flag is read on every call, so changing it affects the next report without
        // rebuilding this reporter.
        analyticsManager.sendEvent(event)
    }
}
