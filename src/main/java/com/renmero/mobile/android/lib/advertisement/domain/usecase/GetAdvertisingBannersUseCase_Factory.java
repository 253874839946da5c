/*
 * Implements Dagger's Factory contract for GetAdvertisingBannersUseCase with a single get() method
 * and no stored dependencies or shared state.
 */
package com.renmero.mobile.android.lib.advertisement.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetAdvertisingBannersUseCase_Factory implements Factory<GetAdvertisingBannersUseCase> {
  /**
   * Overrides Provider.get, the call through which the banner use case is requested.
   */
  @Override
  public final GetAdvertisingBannersUseCase get() {
    throw null;
  }
}
