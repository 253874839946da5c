/*
 * Builds a RedeemLoyaltyViewModel for one order reference. It wires in two loyalty use cases, an
 * error message provider, and the formatting, analytics and feature-flag helpers held by the
 * SwitchingProvider. The use cases and the ErrorMessageProvider are constructed anew on each call,
 * over repositories and managers pulled from the activity component.
 */
package com.renmero.mobile.android

import com.renmero.mobile.android.DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.SwitchingProvider
import com.renmero.mobile.android.core.common.reference.OrderReference
import com.renmero.mobile.android.core.util.ErrorMessageProvider
import com.renmero.mobile.android.feature.checkout.model.loyalty.RedeemLoyaltyViewModel
import com.renmero.mobile.android.feature.checkout.usecase.ApplyLoyaltyUseCase
import com.renmero.mobile.android.feature.checkout.usecase.GetApplicableLoyaltyUseCase

class RedeemLoyaltyViewModelFactory(
      val switchingProvider: SwitchingProvider,
) : RedeemLoyaltyViewModel.Factory {
  /**
   * loyaltyRepository() is invoked separately for ApplyLoyaltyUseCase and for
   * GetApplicableLoyaltyUseCase. isFeatureEnabledUseCase() is invoked for
   * GetApplicableLoyaltyUseCase and again for the view model itself. Resources are fetched twice
   * as well: once for ErrorMessageProvider and once passed directly.
   */
  override fun create(orderReference: OrderReference, ): RedeemLoyaltyViewModel = RedeemLoyaltyViewModel(
        orderReference = orderReference,
        errorMessageProvider = ErrorMessageProvider(switchingProvider.activityC.singletonC.resources.get()),
        loyaltyAmountFormatter = switchingProvider.singletonC.loyaltyAmountFormatter(),
        resources = switchingProvider.singletonC.resources.get(),
        applyLoyaltyUseCase = ApplyLoyaltyUseCase(
              switchingProvider.activityC.singletonC.basketManager.get(),
              switchingProvider.activityC.loyaltyRepository(),
        ),
        getApplicableLoyaltyUseCase = GetApplicableLoyaltyUseCase(
              switchingProvider.activityC.loyaltyRepository(),
              switchingProvider.activityC.singletonC.isFeatureEnabledUseCase(),
        ),
        pageViewEventReporterHelper = switchingProvider.singletonC.pageViewEventReporterHelper.get(),
        isFeatureEnabledUseCase = switchingProvider.singletonC.isFeatureEnabledUseCase(),
        analyticsManager = switchingProvider.singletonC.analyticsManager.get(),
    )
}
