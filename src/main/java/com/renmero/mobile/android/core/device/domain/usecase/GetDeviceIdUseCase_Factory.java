/*
 * Implements Dagger's Factory contract for GetDeviceIdUseCase. The graph gets the use case through
 * get(), and this class stores no dependencies of its own.
 */
package com.renmero.mobile.android.core.device.domain.usecase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetDeviceIdUseCase_Factory implements Factory<GetDeviceIdUseCase> {
  @Override
  public GetDeviceIdUseCase get() {
    throw null;
  }
}
