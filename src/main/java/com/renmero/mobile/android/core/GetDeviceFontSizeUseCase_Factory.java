/*
 * Dagger factory type that is registered to supply GetDeviceFontSizeUseCase through the get method
 * of the Factory interface.
 */
package com.renmero.mobile.android.core;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDeviceFontSizeUseCase_Factory implements Factory<GetDeviceFontSizeUseCase> {
  @Override
  public GetDeviceFontSizeUseCase get() {
    throw null;
  }
}
