/*
 * Implements Dagger's Factory contract for Android's TelephonyManager; get() needs no arguments,
 * and the class keeps no fields or shared state.
 */
package com.renmero.mobile.android.injection;

import android.telephony.TelephonyManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SystemServicesModule_ProvideTelephonyManagerFactory implements Factory<TelephonyManager> {
  /**
   * Overrides Provider.get, the single entry point an injection site uses to obtain
   * TelephonyManager.
   */
  @Override
  public final TelephonyManager get() {
    throw null;
  }
}
