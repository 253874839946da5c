/*
 * Dagger Factory binding whose get() builds a new WebBrowserNavigatorImpl with its no-argument
 * constructor on every call; the factory caches nothing, so each call yields a distinct instance.
 */
package com.renmero.mobile.android.feature.webbrowser;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class WebBrowserNavigatorImpl_Factory implements Factory<WebBrowserNavigatorImpl> {
  @Override
  public WebBrowserNavigatorImpl get() {
    return new WebBrowserNavigatorImpl();
  }

  public static final class InstanceHolder {}
}
