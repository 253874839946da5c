/*
 * Builds a CheckoutPlaceOrderViewModel from two sources: the five values known only when an order
 * is placed (payment method, checks used, the external-payment flag and the two texts), and
 * dependencies taken from the SwitchingProvider's singleton and activity components. Long-lived
 * objects are fetched through provider get() calls. The three use cases and the 3DS challenge
 * mapper are constructed fresh on every create call, so no two view models share those instances.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.SwitchingProvider
import com.renmero.mobile.android.feature.checkout.domain.usecase.CheckoutOrderUseCase
import com.renmero.mobile.android.feature.checkout.ui.place.CheckoutPlaceOrderViewModel
import com.renmero.mobile.android.lib.checkout.ui.Challenge3DSMapper
import com.renmero.mobile.android.lib.checkout.usecase.Complete3DSChallengeUseCase
import com.renmero.mobile.android.lib.checkout.usecase.CompleteBraintreePaymentUseCase
import com.renmero.mobile.android.lib.payment.model.PaymentMethod
import com.renmero.mobile.core.basket.domain.model.ChecksUsedInOrder

/**
 * Its only state is the SwitchingProvider. Every dependency is read from it inside create, so
 * nothing is resolved until a view model is requested.
 */
class CheckoutPlaceOrderViewModelFactory(
      val switchingProvider: SwitchingProvider,
) : CheckoutPlaceOrderViewModel.Factory {
  /**
   * The runtime arguments are forwarded by name unchanged. Repositories are reached through
   * switchingProvider.activityC.singletonC, while most other objects come from
   * switchingProvider.singletonC directly. paymentCheckoutRepository() is called once for each of
   * the two payment use cases. The 0 given to Challenge3DSMapper is fixed here and cannot be set
   * by callers.
   */
  override fun create(
    paymentMethod: PaymentMethod,
    checksUsedInOrder: ChecksUsedInOrder,
    isExternalPayment: Boolean,
    placeOrderFinalText: String,
    thankYouText: String,
  ): CheckoutPlaceOrderViewModel = CheckoutPlaceOrderViewModel(
        resources = switchingProvider.singletonC.resources.get(),
        analyticsManager = switchingProvider.singletonC.analyticsManager.get(),
        basketManager = switchingProvider.singletonC.basketManager.get(),
        paymentMethod = paymentMethod,
        checksUsedInOrder = checksUsedInOrder,
        isExternalPayment = isExternalPayment,
        checkoutOrderUseCase = CheckoutOrderUseCase(switchingProvider.activityC.singletonC.checkoutRepository()),
        placeOrderFinalText = placeOrderFinalText,
        thankYouText = thankYouText,
        complete3DSChallengeUseCase = Complete3DSChallengeUseCase(switchingProvider.activityC.singletonC.paymentCheckoutRepository()),
        completeBraintreePaymentUseCase = CompleteBraintreePaymentUseCase(switchingProvider.activityC.singletonC.paymentCheckoutRepository()),
        firebasePerformanceMeter = switchingProvider.singletonC.firebasePerformanceMeter.get(),
        analyticsProductItemMapper = DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.analyticsProductItemMapper(),
        challenge3DSMapper = Challenge3DSMapper(0),
        preferenceStore = switchingProvider.singletonC.consentedPreferencesStore.get(),
        isFeatureEnabledUseCase = switchingProvider.singletonC.isFeatureEnabledUseCase(),
        timeProvider = switchingProvider.singletonC.timeProvider.get(),
        getOrdersCountForLast90DaysUseCase = DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.getOrdersCountForLast90DaysUseCase(switchingProvider.singletonC),
        pageViewEventReporterHelper = switchingProvider.singletonC.pageViewEventReporterHelper.get(),
    )
}
