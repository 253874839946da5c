/*
 * Creates an SsoLoginViewModel whose register or login mode is set by the isRegister flag. It
 * passes a caller-supplied SsoLoginUrlFactory alongside an SsoLoginErrorUrlFactory built around a
 * UriParser. The API, config, schedulers, messages, analytics and delivery address pieces come
 * from singletonCImpl.
 */
package com.renmero.mobile.android

import android.content.res.Resources
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.core.util.rx.AppSchedulers
import com.renmero.mobile.android.feature.authentication.sso.login.presentation.SsoLoginErrorUrlFactory
import com.renmero.mobile.android.feature.authentication.sso.login.presentation.SsoLoginUrlFactory
import com.renmero.mobile.android.feature.authentication.sso.login.presentation.SsoLoginViewModel
import com.renmero.mobile.android.feature.authentication.sso.login.presentation.SsoMessageProviderImpl
import com.renmero.mobile.android.service.analytics.AnalyticsManager
import com.renmero.mobile.android.service.analytics.PageViewEventReporterHelper
import com.renmero.mobile.android.service.analytics.RegistrationEventReporter

internal class SsoLoginViewModelFactory(
  public val switchingProvider: DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.SwitchingProvider,
) : SsoLoginViewModel.Factory {
  /**
   * AnalyticsManager reaches the view model twice: once directly and once wrapped in a new
   * RegistrationEventReporter. Each copy is read through a different path to singletonCImpl.
   * uriParserProvider must be a SingletonCImpl.SwitchingProvider, because it is cast to that type
   * before get is called.
   */
  override fun create(isRegister: Boolean, factory: SsoLoginUrlFactory): SsoLoginViewModel =
      SsoLoginViewModel(
      switchingProvider.singletonCImpl.ssoLoginApi(),
      switchingProvider.singletonCImpl.appSchedulersProvider.get() as AppSchedulers,
      SsoMessageProviderImpl(switchingProvider.singletonCImpl.resourcesProvider.get() as
          Resources),
      switchingProvider.singletonCImpl.ssoLoginConfig(),
      factory,
      SsoLoginErrorUrlFactory((switchingProvider.activityCImpl.singletonCImpl.uriParserProvider as
          DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider).get() as
          UriParser),
      isRegister,
      switchingProvider.singletonCImpl.analyticsManagerProvider.get() as AnalyticsManager,
      RegistrationEventReporter((switchingProvider.activityCImpl.singletonCImpl.analyticsManagerProvider.get() as
          AnalyticsManager)),
      DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.getSelectedDeliveryAddressUseCase(switchingProvider.singletonCImpl),
      DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.customerDeliveryPlugin(switchingProvider.singletonCImpl),
      switchingProvider.singletonCImpl.pageViewEventReporterHelperProvider.get() as PageViewEventReporterHelper,
    )
}
