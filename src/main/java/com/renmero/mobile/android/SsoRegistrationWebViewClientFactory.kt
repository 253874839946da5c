/*
 * Creates an SsoRegistrationWebViewClient from a Uri and a listener given by the caller, adding a
 * UriParser taken from singletonCImpl.
 */
package com.renmero.mobile.android

import android.net.Uri
import com.renmero.mobile.android.core.util.UriParser
import com.renmero.mobile.android.feature.authentication.sso.registration.presentation.`SsoRegistrationActivity$showWebView$1`
import com.renmero.mobile.android.feature.authentication.sso.registration.presentation.SsoRegistrationWebViewClient

internal class SsoRegistrationWebViewClientFactory(
  public val switchingProvider: DaggerShoppingApplication_HiltComponents_SingletonC.ActivityCImpl.SwitchingProvider,
) : SsoRegistrationWebViewClient.Factory {
  /**
   * The listener parameter is typed as SsoRegistrationActivity$showWebView$1, so only that type
   * can be passed. uriParserProvider is cast to SingletonCImpl.SwitchingProvider before get, and
   * any other provider type throws ClassCastException.
   */
  override fun create(factoryUri: Uri, listener: `SsoRegistrationActivity$showWebView$1`):
      SsoRegistrationWebViewClient = SsoRegistrationWebViewClient(
      factoryUri,
      listener,
      (switchingProvider.singletonCImpl.uriParserProvider as
          DaggerShoppingApplication_HiltComponents_SingletonC.SingletonCImpl.SwitchingProvider).get() as
          UriParser,
    )
}
