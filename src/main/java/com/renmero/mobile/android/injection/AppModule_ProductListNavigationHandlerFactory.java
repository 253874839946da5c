/*
 * Dagger Factory binding from AppModule providing a FromUriNavigationHandler alongside the other
 * handler factories in this package; it stores no state and reads no other binding.
 */
package com.renmero.mobile.android.injection;

import com.renmero.mobile.android.core.common.navigation.FromUriNavigationHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AppModule_ProductListNavigationHandlerFactory implements Factory<FromUriNavigationHandler> {
  @Override
  public FromUriNavigationHandler get() {
    throw null;
  }
}
