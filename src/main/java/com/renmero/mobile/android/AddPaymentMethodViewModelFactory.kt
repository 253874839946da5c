/*
 * Builds an AddPaymentMethodViewModel for a given PspWebManagedProvider. It pairs that runtime
 * argument with dependencies fetched from the singletonCImpl providers reachable through
 * switchingProvider.
 */
package com.renmero.mobile.android

import android.content.res.Resources
import com.renmero.mobile.android.core.util.compatibility.CookieManagerCompat
import com.renmero.mobile.android.core.util.coroutines.AppCoroutinesDispatchers
import com.renmero.mobile.android.feature.wallet.network.PaymentWidgetRepository
import com.renmero.mobile.android.feature.wallet.ui.payment.AddPaymentMethodViewModel
import com.renmero.mobile.android.lib.payment.model.PspWebManagedProvider
import com.renmero.mobile.android.lib.payment.usecase.GetCardFormLocationUseCase
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper

/**
 * Holds only switchingProvider, and each create call reads the providers from it at call time, so
 * nothing is kept here between calls.
 */
internal class AddPaymentMethodViewModelFactory(
  public val switchingProvider: DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.SwitchingProvider,
) : AddPaymentMethodViewModel.Factory {
  /**
   * Every call constructs a new view model. Each provider result is cast to its expected type, and
   * a provider that yields another type fails with ClassCastException. CookieManagerCompat is
   * passed as the object itself rather than through a provider.
   */
  override fun create(provider: PspWebManagedProvider): AddPaymentMethodViewModel = AddPaymentMethodViewModel(
      switchingProvider.singletonCImpl.appCoroutinesDispatchersProvider.get() as AppCoroutinesDispatchers,
      switchingProvider.singletonCImpl.resourcesProvider.get() as Resources,
      switchingProvider.singletonCImpl.paymentWidgetRepositoryProvider.get() as PaymentWidgetRepository,
      CookieManagerCompat,
      provider,
      switchingProvider.singletonCImpl.getCardFormLocationUseCaseProvider.get() as GetCardFormLocationUseCase,
      switchingProvider.singletonCImpl.pageViewEventReporterHelperProvider.get() as PageViewEventReporterHelper,
    )
}
