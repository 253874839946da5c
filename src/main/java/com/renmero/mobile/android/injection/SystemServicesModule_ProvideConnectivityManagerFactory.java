/*
 * Implements Dagger's Factory contract for Android's ConnectivityManager system service; get()
 * takes no Context or other input, and the class stores nothing.
 */
package com.renmero.mobile.android.injection;

import android.net.ConnectivityManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SystemServicesModule_ProvideConnectivityManagerFactory implements Factory<ConnectivityManager> {
  /**
   * Called through the Provider interface each time an injection site needs ConnectivityManager.
   */
  @Override
  public final ConnectivityManager get() {
    throw null;
  }
}
